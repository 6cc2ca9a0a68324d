// Stand-in for Compose UI SubcomposeSlotReusePolicy and the other roles StateHolder2 takes (by kind).
package unnamed;

public interface MapPruner {
    Object collect(FlowCollector collector, Continuation continuation);
    Object getResult();
    Object process(PointerSession session, InputContinuation continuation);
    boolean areEquivalent(Object a, Object b);
    boolean handleEmoji(CharSequence text, int start, int end, SpanFlags flags);
    int followingCursor(int offset);
    int followingCursorBounded(int offset);
    int precedingCursor(int offset);
    int precedingCursorBounded(int offset);
    void prune(MapHolder holder);
}
