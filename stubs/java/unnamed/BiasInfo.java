// Stand-in for Material3 RippleConfiguration: the ripple colour (unspecified: content colour) and alpha.
package unnamed;

public class BiasInfo {
    public final long color;
    public final Object rippleAlpha;

    public BiasInfo(long color, Object rippleAlpha) {
        this.color = color;
        this.rippleAlpha = rippleAlpha;
    }
}
