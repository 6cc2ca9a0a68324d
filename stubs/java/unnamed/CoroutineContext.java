// Stand-in for kotlin.coroutines.CoroutineContext (another name).
package unnamed;

public interface CoroutineContext extends ElementChain {
}
