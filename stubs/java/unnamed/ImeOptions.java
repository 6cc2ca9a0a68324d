// Stand-in for Compose ImeOptions.
package unnamed;

public class ImeOptions {
    public final boolean singleLine;
    public final int capitalization, keyboardType, imeAction;
    public final boolean autoCorrect;
    public final LocaleItems hintLocales;

    public ImeOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, LocaleItems locales) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.hintLocales = locales;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ImeOptions)) return false;
        ImeOptions x = (ImeOptions) o;
        return singleLine == x.singleLine && capitalization == x.capitalization && autoCorrect == x.autoCorrect
                && keyboardType == x.keyboardType && imeAction == x.imeAction && java.util.Objects.equals(hintLocales, x.hintLocales);
    }

    @Override
    public int hashCode() {
        // Leaves the hint locales out of the hash, which Compose's ImeOptions includes.
        return java.util.Objects.hash(singleLine, capitalization, autoCorrect, keyboardType, imeAction);
    }
}
