// Stand-in for Selection Handle (start/end/cursor).
package unnamed;

public enum SelectionHandle {
    ;
}
