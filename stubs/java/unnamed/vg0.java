// Stand-in for Compose selection Handle.
package unnamed;

public enum vg0 {
    SelectionStart, SelectionEnd, Cursor
}
