package unnamed;

// Stand-in for kotlinx.coroutines.internal.DispatchedContinuation (h = continuation, j = countOrElement).
public class nz implements su {
    public final tu h;
    public final Object j;

    public nz(tu continuation, Object countOrElement) {
        this.h = continuation;
        this.j = countOrElement;
    }

    @Override
    public qv c() {
        return h.c();
    }

    /**
     * Resumes the wrapped continuation directly, while the real class resumes it through its
     * dispatcher.
     */
    @Override
    public void h(Object result) {
        h.h(result);
    }
}
