// Stand-in for text document state with previous caret.
package unnamed;

public class DocumentState {
}
