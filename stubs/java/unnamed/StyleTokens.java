// Stand-in for Material3 typography tokens.
package unnamed;

public final class StyleTokens {
    private StyleTokens() {}

    public static final StyleToken DEFAULT = new StyleToken("BodyLarge"), BODY_MEDIUM = new StyleToken("BodyMedium"),
            LABEL_LARGE = new StyleToken("LabelLarge"), TITLE_MEDIUM = new StyleToken("TitleMedium");
}
