// Stand-in for Compose UI FillElement: fillMax modifier.
package unnamed;

public class FillModifier {
}
