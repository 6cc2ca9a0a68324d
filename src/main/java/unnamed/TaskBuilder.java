/*
 * A mutable holder of task settings bound to one ConnectionId. The constructor fixes the
 * connection and timeout, and the other public fields stay at their defaults until callers set
 * them.
 */
package unnamed;

import java.util.UUID;

public final class TaskBuilder {
    public UUID sessionId;
    public ContentFactory trigger;
    public Integer priority;
    public Long deadline;
    public Integer attempts;
    public LanHostInputLease stateData;
    public Integer maxAttempts;
    public UUID parentId;
    public int progress;
    public int total;
    public LanIdentityContext queue;
    public UUID requestId;
    public final ConnectionId session, connectionId;
    public final long timeoutMillis;
    public String label;
    public CapabilitySelection policy;
    public long endTime;
    public long startTime;

    /**
     * The timeout seeds timeoutMillis, endTime and startTime alike; label starts empty and
     * policy starts with both flags true.
     */
    public TaskBuilder(ConnectionId session, long timeout) {
        // session and connectionId are final and assigned together, so they always refer to the
        // same object.
        this.session = this.connectionId = session;
        this.timeoutMillis = timeout;
        this.label = "";
        this.policy = new CapabilitySelection(true, true);
        // endTime and startTime start equal to the timeout value itself, not to a clock reading.
        this.endTime = timeout;
        this.startTime = timeout;
    }
}
