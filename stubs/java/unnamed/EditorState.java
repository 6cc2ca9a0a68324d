// Stand-in for text field editing state (handwriting previews).
package unnamed;

public class EditorState {
}
