// Stand-in for LazyListState: lazy list state arg (same as c31).
package unnamed;

public class OffsetValue {
}
