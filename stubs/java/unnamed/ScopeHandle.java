package unnamed;

// Stand-in for kotlinx.coroutines.CoroutineScope.
public interface ScopeHandle extends CoroutineScope, PageScopeHolder {
}
