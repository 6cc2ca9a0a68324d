/*
 * Presents a MutableState and an ElementChain together as both a MutableState and a
 * CoroutineScope. getValue and setValue go straight to the wrapped state, and f returns the chain
 * given at construction. The wrapper keeps no value of its own.
 */
package unnamed;

public final class ValueDelegate implements MutableState, CoroutineScope {
    public final MutableState delegate;
    public final ElementChain owner;

    public ValueDelegate(MutableState mutableState, ElementChain elementChain) {
        this.delegate = mutableState;
        this.owner = elementChain;
    }

    @Override // unnamed.CoroutineScope
    public final ElementChain f() {
        return this.owner;
    }

    @Override // unnamed.MutableState
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override // unnamed.MutableState
    public final void setValue(Object obj) {
        this.delegate.setValue(obj);
    }
}
