// Stand-in for Compose AnnotatedString.
package unnamed;

public class StyledText extends AnnotatedString {
    public StyledText(String text) { super(text); }
}
