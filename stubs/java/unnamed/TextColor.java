// Stand-in for Compose TextStyle (typography entry).
package unnamed;

public class TextColor extends TextStyle {
}
