// Stand-in for CoroutineContext.Key.
package unnamed;

public interface pv {
}
