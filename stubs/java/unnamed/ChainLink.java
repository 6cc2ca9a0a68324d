// Stand-in for CombinedContext (coroutine context chain).
package unnamed;

public class ChainLink {
}
