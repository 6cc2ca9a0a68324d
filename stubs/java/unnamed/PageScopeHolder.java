// Stand-in for the coroutine scope a pager's measure result carries (its field is named orientation
// in the callers).
package unnamed;

public interface PageScopeHolder extends CoroutineScope {
}
