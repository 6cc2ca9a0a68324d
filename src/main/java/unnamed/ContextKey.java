package unnamed;

/** Button labels of the external display page: retry, and open the system's display settings. */
public final class ContextKey {
    public static final Function3 retryLabel = new Label(R.string.lan_retry);
    public static final Function3 openLabel = new Label(R.string.external_display_open_settings);
    // The game window resize's animation spec; the stand-in animation settles at once.
    public static final SpecBase resizeSpec = new SpecBase() {};

    private ContextKey() {}

    static final class Label implements Function3 {
        final int res;

        Label(int res) {
            this.res = res;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            UiComposer c = (UiComposer) composer;
            SettingsRows.text(TextFieldUtilsKt.getStringRes(res, c), null, HashSeeds.UNSPECIFIED, c);
            return Unit.INSTANCE;
        }
    }
}
