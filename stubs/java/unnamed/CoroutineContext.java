// Stand-in for CoroutineContext.
package unnamed;

public interface CoroutineContext {
}
