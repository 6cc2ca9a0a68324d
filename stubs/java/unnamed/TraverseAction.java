// Stand-in for Compose UI TraverseDescendantsAction (SkipSubtree...).
package unnamed;

public enum TraverseAction {
    ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal;
}
