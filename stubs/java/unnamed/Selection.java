// Stand-in for Text Selection: start/end anchors.
package unnamed;

public class Selection {
}
