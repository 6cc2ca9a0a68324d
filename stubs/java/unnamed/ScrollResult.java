// Stand-in for CoroutineContext.Element.
package unnamed;

public interface ScrollResult {
}
