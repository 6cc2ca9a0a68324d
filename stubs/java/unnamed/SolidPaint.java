// Stand-in for Compose SolidColor brush (the first commit's SolidColor).
package unnamed;


public class SolidPaint extends PaintBrush {
    public final SolidColor color;

    public SolidPaint(long value) {
        this.color = new SolidColor(value);
    }

    @Override
    public void applyTo(float alpha, long size, PaintHandle p) {
        color.applyTo(alpha, size, p);
    }
}
