// Stand-in for Compose selection Handle.
package unnamed;

public enum HandleKind {
    SelectionStart, SelectionEnd, Cursor
}
