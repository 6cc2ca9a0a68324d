// Stand-in for Typography: Material3 text styles.
package unnamed;

public class TextStyles {
}
