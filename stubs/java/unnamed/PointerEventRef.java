// Stand-in for TextDragObserver: drag callbacks.
package unnamed;

public interface PointerEventRef {
}
