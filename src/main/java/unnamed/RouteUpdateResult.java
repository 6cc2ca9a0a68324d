package unnamed;

import java.util.List;


/**
 * The outcome of one update. Pointer input: the changes by pointer id with the batch they came
 * from (Compose's InternalPointerEvent). External display routing (RouteController.update): the
 * view snapshot, the effects to run in order, and whether a session is shown there.
 */
public final class RouteUpdateResult {
    public final Object changes;
    public final Object batch;
    public final Object result;
    public final List effects;
    public final boolean suppressed;

    public RouteUpdateResult(LongKeyedTable changes, InputEventBatch batch) {
        this.changes = changes;
        this.batch = batch;
        this.result = null;
        this.effects = null;
        this.suppressed = false;
    }

    public RouteUpdateResult(Object result, List effects, boolean suppressed) {
        this.changes = null;
        this.batch = null;
        this.result = result;
        this.effects = effects;
        this.suppressed = suppressed;
    }
}
