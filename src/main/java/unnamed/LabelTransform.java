package unnamed;

/** Semantics block giving a node its spoken label. */
public final class LabelTransform implements ValueTransform {
    public final String label;
    public final byte kind;

    public LabelTransform(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        Semantics.setLabel((SemanticsReceiver) receiver, label);
        return Unit.INSTANCE;
    }
}
