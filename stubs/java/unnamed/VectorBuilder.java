// Stand-in for Compose ImageVector.Builder (records paths as given; build() makes the first commit's ImageVector, TextLayoutStyle)..
package unnamed;

import java.util.Arrays;
import java.util.List;

// The same name also serves as a PersistentVectorBuilder for PersistentVectorIterator: kept flat,
// all elements in tail with no trie root

public class VectorBuilder {
    public final String name;
    public final float defaultWidth, defaultHeight, viewportWidth, viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public final GroupNode rootGroup;
    // persistent-vector role
    public Object[] root;
    public Object[] tail = new Object[32];
    public int shift = 5;
    public int size;
    private int mods;

    public VectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        this.name = (mask & 1) != 0 ? "" : name;
        this.defaultWidth = width;
        this.defaultHeight = height;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = (mask & 32) != 0 ? HashSeeds.UNSPECIFIED : tintColor;
        this.tintBlendMode = (mask & 64) != 0 ? BlendModes.DEFAULT : tintBlendMode;
        this.autoMirror = (mask & 128) == 0 && autoMirror;
        this.rootGroup = new GroupNode("");
    }

    public VectorBuilder() {
        this("", 0f, 0f, 0f, 0f, 0L, 0, false, 224);
    }

    /** ImageVector.Builder.addPath(pathData, fillType, name, fill, fillAlpha, stroke, ...) as the icons call it. */
    public static VectorBuilder addPath(VectorBuilder b, List pathData, int fillType, Brush fill, Brush stroke,
            float strokeWidth, int cap, int join) {
        b.rootGroup.children.add(new ElevationStyle("", pathData, fillType, (ColorFill) fill, 1f, (ColorFill) stroke, 1f,
                strokeWidth, cap, join, 4f, 0f, 1f, 0f));
        return b;
    }

    public static VectorBuilder addPath$default(VectorBuilder b, List pathData, int fillType, Brush fill, Brush stroke,
            float strokeWidth, int cap, int join) {
        return addPath(b, pathData, fillType, fill, stroke, strokeWidth, cap, join);
    }

    /**
     * Adds a path to the root group; Compose's addGroup opens a nested group.
     */
    public static VectorBuilder addGroup$default(VectorBuilder b, List pathData, int fillType, Brush fill, Brush stroke,
            float strokeWidth, int cap, int join) {
        return addPath(b, pathData, fillType, fill, stroke, strokeWidth, cap, join);
    }

    /**
     * Reusable; Compose's build throws IllegalStateException when the builder is used twice.
     */
    public TextLayoutStyle build() {
        return new TextLayoutStyle(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, rootGroup,
                tintColor, tintBlendMode, autoMirror);
    }

    public final int modCount() {
        return mods;
    }

    public final int getSize() {
        return size;
    }

    /**
     * No check against size: indices from size to the array end give null, where Compose's builder
     * throws IndexOutOfBoundsException.
     */
    public final Object get(int i) {
        return tail[i];
    }

    public final void add(int index, Object e) {
        if (size == tail.length) tail = Arrays.copyOf(tail, size * 2);
        System.arraycopy(tail, index, tail, index + 1, size - index);
        tail[index] = e;
        size++;
        mods++;
    }

    /**
     * Also unchecked against size, unlike Compose.
     */
    public final Object set(int index, Object e) {
        Object old = tail[index];
        tail[index] = e;
        mods++;
        return old;
    }

    public final Object removeAt(int index) {
        Object old = tail[index];
        System.arraycopy(tail, index + 1, tail, index, size - index - 1);
        tail[--size] = null;
        mods++;
        return old;
    }
}
