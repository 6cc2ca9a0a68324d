// Stand-in for a text classification session request: the context, the kind of text view, and the
// classifier session made for it.
package unnamed;

public class TextSession {
    public final android.content.Context context;
    public final SessionType type;
    public android.view.textclassifier.TextClassifier classifier;

    public TextSession(android.content.Context context, SessionType type) {
        this.context = context;
        this.type = type;
    }
}
