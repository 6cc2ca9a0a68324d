package unnamed;

/** Callbacks chosen by kind; 16 is the layout store's fsync-step hook, which does nothing. */
public final class StepCallback implements Callback {
    public final byte kind;

    public StepCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public void invoke() {
    }

    @Override
    public void invoke(Object step) {
    }
}
