// Stand-in for Compose UI CompositionLocalsKt (R8 name): h density, k font family resolver,
// l haptic feedback, n layout direction.
package unnamed;

public final class lt {
    public static final AnimatorHost h = UiLocals.density;
    public static final AnimatorHost k = UiLocals.fontFamilyResolver;
    public static final AnimatorHost l = UiLocals.hapticFeedback;
    public static final AnimatorHost n = UiLocals.layoutDirection;
}
