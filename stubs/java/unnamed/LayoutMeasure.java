// Stand-in for Compose UI layout measure key.
package unnamed;

public class LayoutMeasure {
}
