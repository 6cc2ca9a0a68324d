// Stand-in for kotlin.coroutines.ContinuationInterceptor: the context element plus() keeps last.
package unnamed;

public interface SlotValue extends ScrollResult {
}
