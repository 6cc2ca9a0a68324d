package unnamed;

/** Holds a coroutine scope that is cancelled when its owner is disposed (ActionDispatcher kind 2). */
public class ScopeContainer {
    public final Object scope;

    public ScopeContainer(Object scope) {
        this.scope = scope;
    }
}
