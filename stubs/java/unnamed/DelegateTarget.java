// Stand-in for Compose UI delegate target wrapping pointer input host.
package unnamed;

public interface DelegateTarget {
}
