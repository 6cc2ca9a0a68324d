// Stand-in for Compose ImageVector.Builder (a = addPath, b = build).
package unnamed;

import java.util.List;

public final class ii0 extends VectorBuilder {
    public ii0(String name, float width, float height, float vw, float vh, long tint, int mode, boolean mirror, int mask) {
        super(name, width, height, vw, vh, tint, mode, mirror, mask);
    }

    public static void a(ii0 b, List pathData, int fillType, Brush fill, Brush stroke, float strokeWidth, int cap, int join) {
        addPath(b, pathData, fillType, fill, stroke, strokeWidth, cap, join);
    }

    public final ji0 b() {
        return new ji0(build());
    }
}
