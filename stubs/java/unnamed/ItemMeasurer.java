// Stand-in for Compose foundation's LazyLayoutMeasureScope item measuring (measure item index under constraints).
package unnamed;


public interface ItemMeasurer {
    Object measureItem(int index, long constraints, boolean lookahead, Object content);
}
