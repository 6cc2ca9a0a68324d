// Stand-in for Compose VectorGroup: a named group of vector nodes.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class GroupNode extends StyleNode {
    public final String name;
    public final float rotation, pivotX, pivotY, scaleX, scaleY, translationX, translationY;
    public final List clipPathData;
    /**
     * Unlike Compose's VectorGroup, which takes its children in its constructor, this list starts
     * empty under both constructors.
     */
    public final ArrayList children = new ArrayList();

    public GroupNode(String name) {
        this(name, 0f, 0f, 0f, 1f, 1f, 0f, 0f, new ArrayList());
    }

    public GroupNode(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY,
            float translationX, float translationY, List clipPathData) {
        this.name = name;
        this.rotation = rotation;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
        this.clipPathData = clipPathData;
    }
}
