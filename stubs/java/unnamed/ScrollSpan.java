// Stand-in for Compose foundation's LazyListScrollPosition / LazyGridScrollPosition: the first
// visible item's index (startEdge) and its scroll offset (endEdge), each an observable int state.
package unnamed;

public final class ScrollSpan {
    public final Edge startEdge;
    public final Edge endEdge;

    public ScrollSpan(int index, int offset) {
        startEdge = new Edge(index);
        endEdge = new Edge(offset);
    }

    public static final class Edge extends dm1 {
        Edge(int v) {
            super(v);
        }

        public int value() {
            return getIntValue();
        }
    }
}
