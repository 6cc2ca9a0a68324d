package unnamed;

/** DisposableEffect results by kind; kind 2 (window bars and keep-screen-on) leaves the state as applied. */
public final class EffectResult implements Disposable2 {
    public final byte kind;

    public EffectResult(byte kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
        // the next run of the effect applies the state afresh
    }
}
