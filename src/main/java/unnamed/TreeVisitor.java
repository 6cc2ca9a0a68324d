/*
 * Traversal callback that moves a provided value between traversable nodes, with its key byte
 * picking the direction.
 */
package unnamed;

public final class TreeVisitor implements ValueTransform {
    public final byte key;
    public final TraversableNode owner;

    @Override
    public final Object invoke(Object obj) {
        ProvidedValue providedValue;
        byte b = this.key;
        TraversableNode ownerNode = this.owner;
        TraversableRef traversableRef = (TraversableRef) obj;
        // Key 0 pushes the owner's provided value into a visited node; any other key copies the
        // visited node's provided value into the owner.
        switch (b) {
            case 0:
                traversableRef.getClass();
                TraversableNode visitedNode = (TraversableNode) traversableRef;
                providedValue = ownerNode.providedValue;
                // onValueChanged fires only on a real change, and the subtree below the visited
                // node is skipped while the traversal moves on.
                if (!Equality.areEqual(visitedNode.currentValue, providedValue)) {
                    visitedNode.currentValue = providedValue;
                    visitedNode.onValueChanged();
                }
                return TraverseAction.SkipSubtreeAndContinueTraversal;
            default:
                traversableRef.getClass();
                TraversableNode ancestorNode = (TraversableNode) traversableRef;
                // Copies without a change check and without notifying the owner, then returns
                // Boolean.FALSE.
                ownerNode.currentValue = ancestorNode.providedValue;
                Boolean bool = Boolean.FALSE;
                return bool;
        }
    }

    public TreeVisitor(TraversableNode traversableNode, byte b) {
        this.key = b;
        this.owner = traversableNode;
    }
}
