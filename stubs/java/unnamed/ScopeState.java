// Stand-in for Content scope state.
package unnamed;

public class ScopeState {
}
