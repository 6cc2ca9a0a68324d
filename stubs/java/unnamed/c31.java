// Stand-in for LazyListState: lazy list scroll state.
package unnamed;

public class c31 {
}
