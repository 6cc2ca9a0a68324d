package unnamed;

/** Button labels of the external display page: retry, and open the system's display settings. */
public final class ContextKey {
    public static final Function3 retryLabel = new Label(R.string.lan_retry);
    public static final Function3 openLabel = new Label(R.string.external_display_open_settings);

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
