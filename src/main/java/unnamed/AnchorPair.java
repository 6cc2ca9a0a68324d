/*
 * Holds an anchor spec and a selection mode in two final fields, both set once by the constructor.
 */
package unnamed;

public final class AnchorPair {
    public final AnchorSpec anchor;
    public final SelectionMode spec;

    public AnchorPair(AnchorSpec anchorSpec, SelectionMode selectionMode) {
        this.anchor = anchorSpec;
        this.spec = selectionMode;
    }
}
