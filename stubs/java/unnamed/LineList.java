// Stand-in for ObjectList of inset rect rulers.
package unnamed;

public class LineList extends java.util.ArrayList<RectLines> {
}
