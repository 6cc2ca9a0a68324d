// Stand-in for Compose PathNode: one vector path command; the int is the decompiled default-argument mask of (isCurve, isQuad).
package unnamed;

public abstract class PathNode {
    public final boolean isCurve;
    public final boolean isQuad;

    public PathNode(int mask) {
        this.isCurve = (mask & 1) == 0;
        this.isQuad = (mask & 2) == 0;
    }
}
