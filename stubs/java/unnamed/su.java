// Stand-in for kotlin.coroutines.Continuation (c = context, h = resumeWith).
package unnamed;

public interface su {
    qv c();

    void h(Object result);
}
