// Stand-in for Compose UI ObserverModifierNode.observeReads.
package unnamed;

public final class ObserverUtils {
}
