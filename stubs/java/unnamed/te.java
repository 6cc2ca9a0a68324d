// Stand-in for Compose AnnotatedString (e = text).
package unnamed;

public final class te extends AnnotatedString {
    public final String e;

    public te(String text) {
        super(text);
        this.e = this.text;
    }

    public static te of(AnnotatedString s) {
        return s instanceof te ? (te) s : new te(s.text);
    }
}
