package unnamed;

import java.util.UUID;

public final class TaskBuilder {
    public UUID appId;
    public ContentFactory content;
    public Integer primaryValue;
    public Long timestamp;
    public Integer secondaryValue;
    public PeerStatus status;
    public Integer extraValue;
    public UUID parentId;
    public int counter;
    public int flags;
    public PeerInfo info;
    public UUID progress;
    public final ConnectionId session;
    public final long taskId;
    public String label;
    public CapabilitySelection policy;
    public long additionalFraction;
    public long getState;

    /**
     * The timeout seeds taskId, additionalFraction and getState alike; label starts empty and
     * policy starts with both flags true.
     */
    public TaskBuilder(ConnectionId session, long timeout) {
        this.session = session;
        this.taskId = timeout;
        this.label = "";
        this.policy = new CapabilitySelection(true, true);
        this.additionalFraction = timeout;
        this.getState = timeout;
    }
}
