// Stand-in for Compose AnnotatedString.
package unnamed;

public class RichText extends AnnotatedString {
    public RichText(String text) { super(text); }
}
