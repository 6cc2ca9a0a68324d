// Stand-in for Compose ImeOptions.
package unnamed;

public final class ImeSettings extends ImeConfig {
    public static final ImeSettings DEFAULT = new ImeSettings(false, 0, true, 1, 1, LocaleSet.EMPTY);

    public ImeSettings(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, LocaleItems locales) {
        super(singleLine, capitalization, autoCorrect, keyboardType, imeAction, locales);
    }
}
