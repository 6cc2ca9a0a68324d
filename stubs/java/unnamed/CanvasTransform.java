// Stand-in for Compose DrawTransform (inset).
package unnamed;

public interface CanvasTransform {
    void inset(float left, float top, float right, float bottom);
}
