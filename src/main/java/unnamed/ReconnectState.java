package unnamed;

/** The reconnect a guest runs for its room, with the pending attempt and its timer. */
public class ReconnectState extends ReconnectPlan {
    public Object pending;
    public AutoCloseable timer;

    public ReconnectState(LanDiscoveredRoom room) {
        super(room);
    }
}
