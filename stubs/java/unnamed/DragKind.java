// Stand-in for Handle: Cursor/SelectionStart/SelectionEnd.
package unnamed;

public enum DragKind {
    Cursor, SelectionStart, SelectionEnd;
}
