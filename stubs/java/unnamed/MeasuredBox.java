// Stand-in for Compose UI Placeable: a measured child.
package unnamed;

public abstract class MeasuredBox extends MeasuredPlaceable {
    public int width;
    public int height;

    @Override
    public void setSize(int w, int h) {
        super.setSize(w, h);
        width = w;
        height = h;
    }
}
