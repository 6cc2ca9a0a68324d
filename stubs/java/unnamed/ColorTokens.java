// Stand-in for Material3 ColorSchemeKt: LocalColorScheme and token lookup.
package unnamed;

public final class ColorTokens {
    // LocalColorScheme; nothing above the app's screens provides one, so its default is what they read.
    public static final LocalKey LOCAL_COLORS = new a30(new ValueSupplier() {
        @Override
        public Object invoke() {
            return ColorScheme.DEFAULT;
        }
    }, (byte) 1);

    public static long resolve(ColorScheme scheme, Object token) {
        return scheme.fromToken(token);
    }

    public static long resolve(Object token, UiComposer composer) {
        return ThemeColors.resolve(token, composer);
    }

    private ColorTokens() {}
}
