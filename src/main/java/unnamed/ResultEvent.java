package unnamed;

import java.util.UUID;

/** The result of the connection named connectionId. */
public final class ResultEvent {
    public final UUID connectionId;
    public final xv0 result;

    public ResultEvent(UUID connectionId, xv0 result) {
        this.connectionId = connectionId;
        this.result = result;
    }
}
