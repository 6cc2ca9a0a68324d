// Stand-in for Compose Paint.
package unnamed;

public interface DrawPaint extends LayerPaint {
}
