// Stand-in for Compose BlendModeColorFilter (ColorFilter.tint).
package unnamed;

public final class TintFilter extends ColorSpec {
    public TintFilter(long color, int blendMode) {
        super(color, blendMode);
    }
}
