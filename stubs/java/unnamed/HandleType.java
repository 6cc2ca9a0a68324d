// Stand-in for Compose HandleState.
package unnamed;

public enum HandleType {
    None, Selection, Cursor
}
