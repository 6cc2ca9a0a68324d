// Stand-in for Compose AndroidPaint: keeps what drawing would use; the stand-in canvas paints nothing.
package unnamed;

public class PaintHandle implements DrawPaint {
    public float alpha = 1f;
    public long color = HashSeeds.BLACK;
    public Object shader;
    public float strokeWidth;
    public int style;
    public int blendMode = 3;
    public ColorFilterValue colorFilter;

    /**
     * Setters only store values; AndroidPaint also applies them to an android Paint.
     */
    public void setAlpha(float alpha) { this.alpha = alpha; }
    public void setColor(long color) { this.color = color; }
    public void setShader(Object shader) { this.shader = shader; }
    public void setStrokeWidth(float w) { this.strokeWidth = w; }
    public void setStyle(int style) { this.style = style; }
    public void setBlendMode(int mode) { this.blendMode = mode; }
    public void setColorFilter(ColorFilterValue f) { this.colorFilter = f; }
}
