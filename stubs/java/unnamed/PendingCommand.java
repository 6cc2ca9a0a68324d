// Stand-in for Compose UI queued add command (key, value) in snapshot command recorder.
package unnamed;

public class PendingCommand extends AddCommand {
    public PendingCommand(Object value, Object key) {
        this.key = key;
        this.value = value;
    }
}
