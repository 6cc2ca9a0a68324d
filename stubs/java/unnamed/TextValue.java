// Stand-in for Compose AnnotatedString.
package unnamed;

public class TextValue extends AnnotatedString {
    public TextValue(String text) { super(text); }
}
