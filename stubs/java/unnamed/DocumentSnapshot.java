// Stand-in for a text field's text with its selection (packed TextRange).
package unnamed;

public class DocumentSnapshot {
    public final String text;
    public final long selection;

    public DocumentSnapshot(String text, long selection) {
        this.text = text;
        this.selection = selection;
    }
}
