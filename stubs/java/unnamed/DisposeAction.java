package unnamed;

// Stand-in for Compose's DisposableEffectResult (merged onDispose lambdas, by tag).
public class DisposeAction implements Disposable2 {
    public final Object first, second;
    public final byte kind;

    public DisposeAction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        // The effects' entry actions (attach and the like) show no undo member to call.
        // A control host's child (14) or listener (16) added on entry leaves with the effect.
        if (kind == 14) ((ControlHost) first).children.remove(second);
        else if (kind == 16) ((ControlHost) first).listeners.remove(second);
    }
}
