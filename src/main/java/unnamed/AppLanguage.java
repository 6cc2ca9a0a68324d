package unnamed;

/** The app's UI languages by BCP 47 tag (the settings offer the same list, see Language). */
public enum AppLanguage {
    ENGLISH("en"),
    SIMPLIFIED_CHINESE("zh-CN"),
    TRADITIONAL_CHINESE("zh-TW"),
    JAPANESE("ja"),
    KOREAN("ko"),
    FRENCH("fr"),
    GERMAN("de"),
    SPANISH("es"),
    BRAZILIAN_PORTUGUESE("pt-BR"),
    RUSSIAN("ru");

    /** The companion's lookup (Arrangement.findByName finds a constant by its tag). */
    public static final Language.Finder INSTANCE = Language.finder;
    public final String languageTag;

    AppLanguage(String languageTag) {
        this.languageTag = languageTag;
    }
}
