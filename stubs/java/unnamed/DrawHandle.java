// Stand-in for Compose DrawTransform.
package unnamed;

public interface DrawHandle extends CanvasTransform {
    void translate(float dx, float dy);

    void scale(float sx, float sy, long pivot);
}
