// Stand-in for Compose text constants: FontWeight values handed to Text().
package unnamed;

public final class TextColors {
    public static final FontWeight a = FontWeight.Bold;
    public static final FontWeight secondary = FontWeight.Medium;
}
