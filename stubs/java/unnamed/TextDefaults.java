// Stand-in for Compose text style object handed to Text (a default style).
package unnamed;

public final class TextDefaults extends TextContent {
    public static final TextDefaults INSTANCE = new TextDefaults();
}
