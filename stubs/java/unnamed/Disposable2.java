package unnamed;

// Stand-in for Compose runtime's DisposableEffectResult.
public interface Disposable2 {
    void dispose();
}
