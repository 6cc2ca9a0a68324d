// Stand-in for Compose UI SubcomposeSlotReusePolicy: slots to retain for reuse.
package unnamed;

public interface MapPruner {
    default Object collect(FlowCollector collector, Continuation continuation) { return null; }
    default Object getResult() { return null; }
    default Object process(PointerSession session, InputContinuation continuation) { return null; }
    default boolean areEquivalent(Object a, Object b) { return false; }
    default boolean handleEmoji(CharSequence text, int start, int end, SpanFlags flags) { return false; }
    default int followingCursor(int offset) { return 0; }
    default int followingCursorBounded(int offset) { return 0; }
    default int precedingCursor(int offset) { return 0; }
    default int precedingCursorBounded(int offset) { return 0; }
    default void prune(MapHolder holder) {}
}
