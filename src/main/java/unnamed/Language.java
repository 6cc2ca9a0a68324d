/*
 * Ten fixed languages, each pairing a tag with its own-language label. Finder.findByName maps a
 * stored or typed tag back to one of them by scanning entries, and toString yields the bare tag.
 */
package unnamed;

import java.util.List;
import java.util.Locale;

/** The languages offered in settings, each named in itself. */
public final class Language extends LanguageOption implements PickerHolder {
    public static final Language ENGLISH = new Language("en", "English");
    public static final Language SIMPLIFIED_CHINESE = new Language("zh-CN", "简体中文");
    public static final Language TRADITIONAL_CHINESE = new Language("zh-TW", "繁體中文");
    public static final Language JAPANESE = new Language("ja", "日本語");
    public static final Language KOREAN = new Language("ko", "한국어");
    public static final Language FRENCH = new Language("fr", "Français");
    public static final Language GERMAN = new Language("de", "Deutsch");
    public static final Language SPANISH = new Language("es", "Español");
    public static final Language BRAZILIAN_PORTUGUESE = new Language("pt-BR", "Português (Brasil)");
    public static final Language RUSSIAN = new Language("ru", "Русский");
    /**
     * Fixed order; findByName scans it front to back and returns the first tag that matches.
     */
    public static final List<Language> entries = List.of(ENGLISH, SIMPLIFIED_CHINESE, TRADITIONAL_CHINESE, JAPANESE, KOREAN,
            FRENCH, GERMAN, SPANISH, BRAZILIAN_PORTUGUESE, RUSSIAN);
    public static final Finder finder = new Finder();

    private Language(String tag, String label) {
        super(tag, label);
    }

    @Override
    public String toString() {
        // The string form is the tag, not the label, e.g. "pt-BR" rather than "Português
        // (Brasil)".
        return tag;
    }

    public static final class Finder {
        /** The entry whose tag equals name, ignoring case and '_' for '-'; null for none. */
        public Language findByName(String name) {
            // Example: "pt_BR" becomes "pt-br", which equals "pt-BR" lowercased. Locale.ROOT keeps
            // the case folding independent of the device locale.
            String wanted = name.replace('_', '-').toLowerCase(Locale.ROOT);
            for (Language language : entries) {
                if (language.tag.toLowerCase(Locale.ROOT).equals(wanted)) {
                    return language;
                }
            }
            // Only a whole tag matches, so "pt" or "zh" alone finds nothing.
            return null;
        }
    }
}
