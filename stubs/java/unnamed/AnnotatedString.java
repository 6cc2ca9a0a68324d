// Stand-in for Compose AnnotatedString: text with its span and paragraph styles kept as given.
package unnamed;

import java.util.Collections;
import java.util.List;

public class AnnotatedString implements CharSequence {
    public final String text;
    public final List spanStyles;
    public final List paragraphStyles;

    public AnnotatedString(String text) {
        this(text, Collections.emptyList(), Collections.emptyList());
    }

    public AnnotatedString(String text, List spanStyles, List paragraphStyles) {
        this.text = text == null ? "" : text;
        this.spanStyles = spanStyles == null ? Collections.emptyList() : spanStyles;
        this.paragraphStyles = paragraphStyles == null ? Collections.emptyList() : paragraphStyles;
    }

    public String getText() { return text; }

    @Override
    public int length() { return text.length(); }

    @Override
    public char charAt(int i) { return text.charAt(i); }

    /**
     * Unlike Compose, whose subSequence keeps the span and paragraph styles overlapping the range,
     * clipped to it, this drops every style.
     */
    @Override
    public CharSequence subSequence(int s, int e) { return new AnnotatedString(text.substring(s, e)); }

    @Override
    public boolean equals(Object o) {
        return o instanceof AnnotatedString && text.equals(((AnnotatedString) o).text)
                && spanStyles.equals(((AnnotatedString) o).spanStyles) && paragraphStyles.equals(((AnnotatedString) o).paragraphStyles);
    }

    @Override
    public int hashCode() {
        return (text.hashCode() * 31 + spanStyles.hashCode()) * 31 + paragraphStyles.hashCode();
    }

    @Override
    public String toString() { return text; }
}
