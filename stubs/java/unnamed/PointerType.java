// Stand-in for HandleState: text field None/Selection/Cursor handles.
package unnamed;

public enum PointerType {
    None, Selection, Cursor;
}
