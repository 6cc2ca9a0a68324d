// Stand-in for SelectionHandleAnchor.
package unnamed;

public enum HandleAnchor {
    Left, Middle, Right;
}
