package unnamed;


/**
 * The outcome of one update. Pointer input: the changes by pointer id with the batch they came
 * from (Compose's InternalPointerEvent).
 */
public final class RouteUpdateResult {
    public final Object changes;
    public final Object batch;

    public RouteUpdateResult(LongKeyedTable changes, InputEventBatch batch) {
        this.changes = changes;
        this.batch = batch;
    }
}
