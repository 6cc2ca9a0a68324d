package unnamed;

// Stand-in continuation that completes a kotlin continuation: the completion handed to stand-in
// suspend blocks and collectors run by kotlinx.
public final class KxCompletion implements Resumable {
    public final kotlin.coroutines.Continuation<Object> k;

    public KxCompletion(kotlin.coroutines.Continuation<Object> k) {
        this.k = k;
    }

    @Override
    public KxContext getContext() {
        return new KxContext(k.getContext());
    }

    @Override
    public void resumeWith(Object result) {
        k.resumeWith(Kx.toKotlin(result));
    }

    @Override
    public String toString() {
        return "Completion(" + k + ")";
    }
}
