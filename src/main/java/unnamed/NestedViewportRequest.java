/*
 * Wraps a ViewportRequest with a ValueTransform; a nested base is unwrapped to its inner request,
 * so inner is never a NestedViewportRequest and the nested transform is dropped.
 */
package unnamed;

public final class NestedViewportRequest implements ViewportRequest {
    public final ViewportRequest inner;
    public final ValueTransform transform;

    public NestedViewportRequest(ViewportRequest base, ValueTransform transform) {
        base.getClass();
        this.transform = transform;
        if (base instanceof NestedViewportRequest) {
            base = ((NestedViewportRequest) base).inner;
        }
        this.inner = base;
    }
}
