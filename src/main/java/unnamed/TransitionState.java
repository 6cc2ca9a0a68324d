/*
 * Holds the state of a named transition between a source key and a target key, with observable
 * holders for visibility, progress, scale and start time plus plain long stamps and offsets.
 */
package unnamed;

public final class TransitionState {
    public final TransitionKey sourceState;
    public final ObservableState sourceVisible;
    public final TransitionKey targetState;
    public final ObservableState targetVisible;
    public final MutableLongState startTime;
    public final ParcelableMutableFloatState progress;
    public final ParcelableMutableFloatState scale;
    /**
     * These four longs are plain fields, not observable, and all start at -1 in the constructor.
     */
    public long sourceStamp;
    public long targetStamp;
    public long sourceOffset;
    public long targetOffset;

    /**
     * Starts with the source visible and the target hidden, progress 0, scale 1 and start time 0;
     * the keys append " source" and " target" to name, so "fade" gives "fade source" and "fade
     * target".
     */
    public TransitionState(String name) {
        ObservableState stateOf = StateFactory.stateOf(Boolean.TRUE);
        this.sourceVisible = stateOf;
        ObservableState stateOf2 = StateFactory.stateOf(Boolean.FALSE);
        this.targetVisible = stateOf2;
        ParcelableMutableFloatState stateHolder = new ParcelableMutableFloatState(0.0f);
        this.progress = stateHolder;
        MutableLongState startTime = new MutableLongState(0L);
        this.startTime = startTime;
        ParcelableMutableFloatState scale = new ParcelableMutableFloatState(1.0f);
        this.scale = scale;
        this.sourceState = new TransitionKey(name + " source");
        this.targetState = new TransitionKey(name + " target");
        this.sourceStamp = -1L;
        this.targetStamp = -1L;
        this.sourceOffset = -1L;
        this.targetOffset = -1L;
    }
}
