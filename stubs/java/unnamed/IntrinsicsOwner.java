// Stand-in for Compose UI IntrinsicsPolicy: a layout node's measure policy, asked for intrinsics.
package unnamed;

public final class IntrinsicsOwner {
    public final Object target; // the layout node

    public IntrinsicsOwner(Icons target) {
        this.target = target;
    }

    public IntrinsicMeasurePolicy2 policy() {
        return ((Icons) target).measurePolicy;
    }
}
