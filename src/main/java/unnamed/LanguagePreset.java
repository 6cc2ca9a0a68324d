package unnamed;

/** An app language the user can pick, as the locale override below API 33 applies it. */
public final class LanguagePreset {
    public final String languageTag;
    public final String label;

    public LanguagePreset(String languageTag, String label) {
        this.languageTag = languageTag;
        this.label = label;
    }

    /** The preset of a stored "app.language" tag; null for "" (follow the system) or an unknown tag. */
    public static LanguagePreset forTag(String tag) {
        if (tag.isEmpty()) {
            return null;
        }
        Language language = Language.finder.findByName(tag);
        return language == null ? null : new LanguagePreset(language.tag, language.label);
    }
}
