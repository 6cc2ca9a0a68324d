// Stand-in for Compose foundation SelectionLayout: the selectables a selection gesture spans.
package unnamed;

public interface AdjustContext {
    HandleState handleState();

    TextSelectionLayout startNode();

    TextSelectionLayout endNode();

    // The selectable the moving handle is in.
    TextSelectionLayout getLayout();

    // The only selectable when count() is 1.
    TextSelectionLayout textLayout();

    Selection currentSelection();

    boolean isStartAnchored();

    int count();

    // Calls block on each selectable's layout in order.
    void dispatch(ValueTransform block);
}
