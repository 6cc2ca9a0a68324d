// Stand-in for Compose text Locale.
package unnamed;

import java.util.Locale;

public final class LocaleItem {
    public final Locale locale;

    public LocaleItem(Locale locale) { this.locale = locale; }

    public String toLanguageTag() { return locale.toLanguageTag(); }
}
