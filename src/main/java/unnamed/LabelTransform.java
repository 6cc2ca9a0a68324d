package unnamed;

/** Semantics block giving a node its spoken label (LabelSemantics, under the name ToolbarIcons uses). */
public final class LabelTransform extends LabelSemantics {
    public LabelTransform(String label, byte kind) {
        super(label, kind);
    }
}
