// Stand-in for Compose Paint.
package unnamed;

public interface LayerPaint {
    void setAlpha(float alpha);
}
