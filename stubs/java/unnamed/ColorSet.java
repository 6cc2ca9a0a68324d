// Stand-in for Component color set (title/caption).
package unnamed;

public class ColorSet {
}
