package unnamed;

// Stand-in for a snapshot apply observer lambda; tag 1 flushes a CommandRecorder.
public final class ApplyObserver implements ActionCallback2 {
    final Object target;
    final byte kind;

    public ApplyObserver(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object changed, Object snapshot) {
        ((CommandRecorder) target).flushCommands();
        return Unit.INSTANCE;
    }
}
