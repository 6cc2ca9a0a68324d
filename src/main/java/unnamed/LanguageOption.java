package unnamed;

/** A language the app can be shown in: its BCP 47 tag and its name in that language. */
public class LanguageOption extends pf {
    public final String tag;
    public final String label;

    public LanguageOption(String tag, String label) {
        super(tag);
        this.tag = tag;
        this.label = label;
    }
}
