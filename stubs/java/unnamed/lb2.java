// Stand-in for Compose default-text measure for heights in lines: lays out that many lines of one character.
package unnamed;

public final class lb2 {
    public static md2 b(ae2 style, Object density, h90 resolver, int lines, boolean softWrap) {
        StringBuilder sb = new StringBuilder("H");
        for (int i = 1; i < lines; i++) sb.append("\nH");
        return TextLayoutResult.measure(new AnnotatedString(sb.toString()), style, SizeFloats.density(density),
                Float.POSITIVE_INFINITY, Integer.MAX_VALUE, softWrap);
    }
}
