// Stand-in for a text document and the caret position it had before (for cursor movement by line).
package unnamed;

public class DocumentState {
    public final DocumentSnapshot document;
    public final int previousCaretPosition;

    public DocumentState(DocumentSnapshot document, int previousCaretPosition) {
        this.document = document;
        this.previousCaretPosition = previousCaretPosition;
    }
}
