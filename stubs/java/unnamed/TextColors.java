// Stand-in for Compose text constants handed to Text(): a is a colour (the LAN panel's retry label;
// unspecified, so the theme's content colour), secondary a FontWeight.
package unnamed;

public final class TextColors {
    public static final long a = HashSeeds.UNSPECIFIED;
    public static final FontWeight secondary = FontWeight.Medium;
}
