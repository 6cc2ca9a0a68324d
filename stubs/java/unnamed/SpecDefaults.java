// Stand-in for Compose animation's VisibilityThresholdMap: the smallest change worth animating, by value type.
package unnamed;

import java.util.Map;

public final class SpecDefaults {
    private SpecDefaults() {}

    public static final Map<String, Float> defaults = Map.of("Int", 1f, "IntOffset", 1f, "IntSize", 1f, "Float", 0.01f, "Dp", 0.1f,
            "Offset", 0.5f, "Size", 0.5f, "Rect", 0.5f);
}
