// Stand-in for ProvideContentColorTextStyle(color, style, content), likely.
package unnamed;

public class CursorHandleKt {
}
