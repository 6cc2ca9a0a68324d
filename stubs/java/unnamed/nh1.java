// Stand-in for Compose cached Material icons (built once on first use).
package unnamed;

import java.util.ArrayList;

public final class nh1 {
    public static final ji0 h = icon("Outlined.Image", 4f, 4f, 20f, 20f);
    public static final ji0 f = icon("Outlined.SearchOff", 4f, 4f, 20f, 20f);
    public static final ji0 OpenInNew = icon("Outlined.OpenInNew", 3f, 3f, 21f, 21f);

    /**
     * Each icon here is one closed rectangle path, not the real Material glyph's shape.
     */
    static ji0 icon(String name, float l, float t, float r, float b) {
        ii0 builder = new ii0(name, 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        ArrayList path = new ArrayList();
        path.add(new PathMove(l, t));
        path.add(new LineTo(r, t));
        path.add(new LineTo(r, b));
        path.add(new LineTo(l, b));
        path.add(ClosePath.INSTANCE);
        ii0.a(builder, path, 0, new s52(HashSeeds.BLACK), null, 1f, 0, 0);
        return builder.b();
    }
}
