package unnamed;

/** Disposers of effects that leave nothing to undo (kind 0: a popup's position update). */
public final class Gap implements Disposable2 {
    public final byte kind;

    public Gap(byte kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
