// Stand-in for Compose UI PointerInputEvent: the samples of one input batch.
package unnamed;


public class InputEventBatch {
    public final java.util.List changes;
    public final long uptime;

    public InputEventBatch(long uptime, java.util.List changes) {
        this.uptime = uptime;
        this.changes = changes;
    }
}
