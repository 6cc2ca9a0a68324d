// Stand-in for Compose UI TraverseDescendantsAction (ContinueTraversal, ...).
package unnamed;

public enum TraversalAction {
    ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal;
}
