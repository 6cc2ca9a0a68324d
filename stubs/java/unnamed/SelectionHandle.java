// Stand-in for Selection Handle (start/end/cursor).
package unnamed;

public enum SelectionHandle {
    Cursor, SelectionStart, SelectionEnd;

    // The cursor handle semantics read a position from it; a bare handle kind has none (unspecified).
    public long position() { return 0x7FC000007FC00000L; }
}
