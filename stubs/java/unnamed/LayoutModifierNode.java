// Stand-in for Compose foundation DraggableNode: a drag along one axis on a draggable state, with its
// start/stop callbacks; the element pushes its configuration in.
package unnamed;

public class LayoutModifierNode extends LayoutNodeBase {
    public AlignmentSpec alignment;
    public boolean enabled;
    public TriCallback startInsets, endInsets;
    // reverseDirection.
    public boolean fillMax;
    public Object key;
    public boolean clip;
    public EventChannelHolder interactionSource;
    public Axis orientation;

    public LayoutModifierNode(Object key, boolean clip, EventChannelHolder interactionSource, Axis orientation) {
        this.key = key;
        this.clip = clip;
        this.interactionSource = interactionSource;
        this.orientation = orientation;
    }

    // The pointer input restarts when anything that shapes the gesture changed.
    public void updateNode(Object key, boolean clip, EventChannelHolder interactionSource, Axis orientation, boolean changed) {
        boolean restart = changed || this.clip != clip || this.orientation != orientation
                || !java.util.Objects.equals(this.interactionSource, interactionSource);
        this.key = key;
        this.clip = clip;
        this.interactionSource = interactionSource;
        this.orientation = orientation;
        if (restart) needsUpdate = true;
    }
}
