/*
 * Holds one PointerHost as this DelegateTarget's delegate.
 */
package unnamed;

public final class DelegateHolder implements DelegateTarget {
    public final PointerHost delegate;

    public DelegateHolder(PointerHost pointerHost) {
        this.delegate = pointerHost;
    }
}
