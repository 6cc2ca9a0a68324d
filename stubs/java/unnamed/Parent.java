// Stand-in for CoroutineStackFrame (parentNode = callerFrame).
package unnamed;

public interface Parent {
    Parent parentNode();

    default boolean isAttached() {
        return true;
    }
}
