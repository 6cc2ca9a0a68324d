// Stand-in for Compose UI queued add command (key, value) in snapshot command recorder.
package unnamed;

public class PendingCommand {
}
