/*
 * Holds a t72 layout node, an i01 layout that getLayout returns, and three o72 policies built with
 * selector bytes 0, 1 and 2, each given this state.
 */
package unnamed;

public final class SubcomposeLayoutState {
    public final t72 layoutNode;
    public i01 layout;
    public final o72 primaryPolicy;
    public final o72 secondaryPolicy;
    public final o72 tertiaryPolicy;

    public SubcomposeLayoutState(t72 layoutNode) {
        this.layoutNode = layoutNode;
        byte b = 0;
        this.primaryPolicy = new o72(this, b);
        this.secondaryPolicy = new o72(this, (byte) 1);
        this.tertiaryPolicy = new o72(this, (byte) 2);
    }

    public final i01 getLayout() {
        i01 current = this.layout;
        if (current == null) {
            // While layout is unset, the message goes to u9.t and getLayout returns null if that
            // call returns.
            u9.t("SubcomposeLayoutState is not attached to SubcomposeLayout");
            return null;
        }
        return current;
    }
}
