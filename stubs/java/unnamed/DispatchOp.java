package unnamed;

// Stand-in for Compose runtime's Operation (another form of ChangeOperation).
public abstract class DispatchOp {
    public final int ints, objects, kind;

    public DispatchOp(int ints, int objects, int kind) {
        this.ints = ints;
        this.objects = objects;
        this.kind = kind;
    }

    public void apply(OperandSource args, Dispatcher applier, OpHeader slots, OpWorker remember, ItemProvider context) {
    }
}
