// Stand-in for Compose foundation ScrollingLogic: the orientation, direction and source of a scroll, the
// overscroll controller it goes through, and the scroll transform (transform) that consumes a delta.
package unnamed;

public class EdgeEffectState {
    public Orientation orientation;
    public EdgeEffectController controller;
    public EdgeEffectScrollDelegate overscroll;
    // Gets a PackedVector delta, answers the PackedVector consumed.
    public ValueTransform transform;
    // Source of the scroll (1 drag, 2 fling) and the mode scrolls run in.
    public byte direction;
    public int kind, mode;
    public long nodeId;
    public boolean enabled = true;

    public EdgeEffectState(Orientation orientation, EdgeEffectController controller, ValueTransform transform) {
        this.orientation = orientation;
        this.controller = controller;
        this.transform = transform;
        if (controller != null) this.overscroll = new EdgeEffectScrollDelegate(this);
    }

    public boolean isActive() {
        return enabled;
    }

    // Scrolls without the overscroll; returns what was consumed.
    public long dispatch(int kind, long delta, int source) {
        this.direction = (byte) source;
        if (transform == null) return 0L;
        Object r = transform.apply(new PackedVector(delta));
        Object v = r instanceof PackedVector ? ((PackedVector) r).value : null;
        return v instanceof Number ? ((Number) v).longValue() : 0L;
    }

    public void update(int mode, long nodeId, int source) {
        this.mode = mode;
        this.nodeId = nodeId;
        this.direction = (byte) source;
    }
}
