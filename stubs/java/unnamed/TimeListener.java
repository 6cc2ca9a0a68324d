// Stand-in for Compose UI LayoutAwareModifierNode: onPlaced/onRemeasured callbacks.
package unnamed;

public interface TimeListener {
}
