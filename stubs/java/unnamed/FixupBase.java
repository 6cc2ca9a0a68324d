package unnamed;

// Stand-in for Compose runtime's fixup Operation.
public abstract class FixupBase {
    public final int ints, objects, kind;

    public FixupBase(int ints, int objects, int kind) {
        this.ints = ints;
        this.objects = objects;
        this.kind = kind;
    }

    /**
     * This body is empty in this stub, while in Compose each operation does its work in execute.
     */
    public void execute(ArraySlice args, FixupState applier, i42 slots, Position remember, ItemProvider context) {
    }
}
