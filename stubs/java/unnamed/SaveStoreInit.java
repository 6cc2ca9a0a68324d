// Stand-in for Compose ImageVector.Builder as SaveStore's tag 17 payload (the first commit's VectorBuilder).
package unnamed;


public class SaveStoreInit extends VectorBuilder {
    public SaveStoreInit(String name, float width, float height, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        super(name, width, height, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask);
    }

    public static VectorBuilder addPath(VectorBuilder b, java.util.List pathData, int fillType, Brush fill, Brush stroke,
            float strokeWidth, int cap, int join) {
        return VectorBuilder.addPath(b, pathData, fillType, fill, stroke, strokeWidth, cap, join);
    }
}
