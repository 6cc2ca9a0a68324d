// Stand-in for Compose UI BiasAlignment.Horizontal: bias-based horizontal alignment.
package unnamed;

public class BiasHorizontalAlign {
}
