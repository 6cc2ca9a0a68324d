/*
 * Keeps the attached modifier nodes registered with a focus requester and, on requestFocus,
 * searches below each one for a node that accepts focus. The shared Cancel and Default instances,
 * and an empty registration list, only produce a logged report or a printed warning. For each
 * registered node the search is an explicit stack walk. Nodes whose aggregate kind mask lacks bit
 * 1024 are expanded into their children. For a node that has it, the first chain entry with bit
 * 1024 is taken, and its delegates are unwrapped until a ModifierNode2 accepts tryFocus(7).
 */
package unnamed;

public final class FocusRequesterHolder {
    public static final FocusRequesterHolder Cancel = new FocusRequesterHolder();
    public static final FocusRequesterHolder Default = new FocusRequesterHolder();
    public static final FocusRequesterHolder Unspecified = new FocusRequesterHolder();
    /**
     * Registered nodes, each cast to LayoutNodeBase during the search; the vector starts with room
     * for 16.
     */
    public final NodeVector children = new NodeVector(new LanMarker[16]);

    public static void requestFocus(FocusRequesterHolder holder) {
        holder.getClass();
        // Identity checks against the two sentinels, both of which return without visiting any
        // children.
        if (holder == Cancel) {
            Logger.report("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return;
        }
        if (holder == Default) {
            Logger.report("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return;
        }
        NodeVector nodes = holder.children;
        int count = nodes.size;
        if (count == 0) {
            System.out.println((Object) "FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
            return;
        }
        Object[] elements = nodes.elements;
        for (int index = 0; index < count; index++) {
            LanMarker marker = (LanMarker) elements[index];
            // Each registered node must be attached before its subtree is walked, and Checks.fail
            // is reported otherwise.
            if (!((LayoutNodeBase) marker).node.isAttached) {
                Checks.fail("visitChildren called on an unattached node");
            }
            NodeVector stack = new NodeVector(new LayoutNodeBase[16]);
            LayoutNodeBase root = ((LayoutNodeBase) marker).node;
            // The stack is seeded with the node's child when it has one, and otherwise with
            // whatever addChildren collects from the node.
            LayoutNodeBase firstChild = root.child;
            if (firstChild == null) {
                LayoutNodeUtils.addChildren(stack, root);
            } else {
                stack.add(firstChild);
            }
            // depth-first search until one focus target takes the request
            search:
            while (true) {
                int size = stack.size;
                if (size == 0) {
                    break;
                }
                size--;
                // removeAt(size - 1) takes the newest entry, so nodes are visited last-in
                // first-out.
                LayoutNodeBase current = (LayoutNodeBase) stack.removeAt(size);
                // Subtrees whose aggregate mask lacks bit 1024 are only expanded. A node whose
                // mask has the bit is examined below, and its children are never pushed.
                if ((current.aggregateKinds & 1024) == 0) {
                    LayoutNodeUtils.addChildren(stack, current);
                    continue;
                }
                for (; current != null; current = current.child) {
                    if ((current.kinds & 1024) != 0) {
                        NodeVector pending = null;
                        while (current != null) {
                            if (current instanceof ModifierNode2) {
                                if (((ModifierNode2) current).tryFocus(7)) {
                                    // A successful tryFocus ends the walk for this registered node
                                    // only, and the outer loop still goes on to the next one.
                                    break search;
                                }
                            } else if ((current.kinds & 1024) != 0 && current instanceof BaseNode) {
                                // A delegating node is replaced by those of its delegates that
                                // carry bit 1024, and with exactly one match the loop re-examines
                                // that delegate. With a chain of A(1024), B and C(1024), A is
                                // taken first. C is then a second match, so both A and C go to
                                // pending and current is cleared.
                                LayoutNodeBase delegate = ((BaseNode) current).delegate;
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kinds & 1024) != 0) {
                                        if (++matches == 1) {
                                            current = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new NodeVector(new LayoutNodeBase[16]);
                                            }
                                            if (current != null) {
                                                pending.add(current);
                                                current = null;
                                            }
                                            pending.add(delegate);
                                        }
                                    }
                                }
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            // Reached after a ModifierNode2 refuses focus, after a delegating node
                            // with zero or several matching delegates, or for any other node; the
                            // next candidate comes from pending.
                            current = LayoutNodeUtils.pop(pending);
                        }
                        // Only the first chain entry with bit 1024 is handled before the walk
                        // returns to the stack.
                        break;
                    }
                }
            }
        }
    }
}
