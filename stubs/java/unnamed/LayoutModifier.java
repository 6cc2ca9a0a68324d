// Stand-in for Compose UI LayoutModifier: custom measure/place modifier.
package unnamed;

public interface LayoutModifier {
}
