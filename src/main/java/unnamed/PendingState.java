/*
 * Mutable record of a payload, an owner callback, layout info, a measurement, constraints, and
 * attached, ready and dirty flags; it has no behavior.
 */
package unnamed;

public final class PendingState {
    public Object payload;
    public ActionCallback2 owner;
    public LayoutInfo layoutInfo;
    public boolean isAttached;
    public boolean isReady;
    public Measurement measurement;
    public ObservableState constraints;
    public boolean isDirty;
}
