package unnamed;

/** An effect result with nothing to undo (kind 4: the launched block ends with its scope). */
public final class NoOpDisposable implements Disposable2 {
    public final byte kind;

    public NoOpDisposable(byte kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
