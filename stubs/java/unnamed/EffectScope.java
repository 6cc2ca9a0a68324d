package unnamed;

// Stand-in for Compose runtime's DisposableEffectScope (another name).
public class EffectScope {
    // onDispose { block }.
    public final Disposable2 onDispose(Object block) {
        return () -> Fn.invoke(block);
    }
}
