/*
 * A document state that only passes the document and the previous caret position to its parent.
 */
package unnamed;

public final class ViewportState extends DocumentState {

    public ViewportState(DocumentSnapshot document, int previousCaretPosition) {
        super(document, previousCaretPosition);
    }
}
