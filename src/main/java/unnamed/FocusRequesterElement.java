/*
 * Element that builds and updates an s80 node tied to a p80 focus requester: f creates a node
 * holding this element's requester, and g moves an existing node over to it.
 */
package unnamed;

final class FocusRequesterElement extends dc1 {
    public final p80 focusRequester;

    public FocusRequesterElement(p80 focusRequester) {
        this.focusRequester = focusRequester;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FocusRequesterElement) && pn0.e(this.focusRequester, ((FocusRequesterElement) obj).focusRequester);
    }

    @Override
    public final xb1 f() {
        s80 node = new s80();
        node.r = this.focusRequester;
        return node;
    }

    @Override
    public final int hashCode() {
        return this.focusRequester.hashCode();
    }

    @Override
    public final void g(xb1 xb) {
        s80 node = (s80) xb;
        // node.r.a.j runs while r still names the old requester and node.r.a.b runs after r is
        // switched, so each call sees the requester current at that moment.
        node.r.a.j(node);
        node.r = this.focusRequester;
        node.r.a.b(node);
    }

    @Override
    public final String toString() {
        return "FocusRequesterElement(focusRequester=" + this.focusRequester + ")";
    }
}
