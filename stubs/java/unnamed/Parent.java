// Stand-in for CoroutineStackFrame.
package unnamed;

public interface Parent {
}
