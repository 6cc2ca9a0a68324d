package unnamed;

// Stand-in for a flow source that a suspend lambda finishes (cancelling its task) or releases.
public class SignalSource {
    public boolean finished;
    public TaskHandle task;

    public void release() {
        TaskHandle t = task;
        if (t != null && t.isActive()) t.cancel(null);
    }
}
