// Stand-in for Compose UI LayoutModifier: measure hook.
package unnamed;

public interface LayoutMeasurer {
}
