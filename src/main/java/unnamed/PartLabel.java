package unnamed;

/** Names the parts of a control for its description: kinds 7 and 10 a button, 8, 9 and 11 a step. */
public final class PartLabel implements pa0 {
    public final byte kind;

    public PartLabel(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return kind == 7 || kind == 10 ? ControlParts.buttonName(item) : ControlParts.stepName(item);
    }
}
