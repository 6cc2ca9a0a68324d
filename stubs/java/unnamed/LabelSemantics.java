// Stand-in for Compose UI semantics label lambda: semantics { contentDescription = label }.
package unnamed;

public class LabelSemantics implements ActionCallback1 {
    public final String label;
    public final byte kind;

    public LabelSemantics() {
        this(null, (byte) 0);
    }

    public LabelSemantics(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        Semantics.setLabel((SemanticsReceiver) receiver, label);
        return Unit.INSTANCE;
    }
}
