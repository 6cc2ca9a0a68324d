// Stand-in for Compose ImeOptions (Default: not single line, no capitalization, autocorrect, text keyboard, default action).
package unnamed;

public class ImeConfig extends ImeOptions {
    public static final ImeConfig DEFAULT = new ImeConfig(false, 0, true, 1, 1, LocaleSet.EMPTY);

    public ImeConfig(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, LocaleItems locales) {
        super(singleLine, capitalization, autoCorrect, keyboardType, imeAction, locales);
    }
}
