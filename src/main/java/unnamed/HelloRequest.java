package unnamed;

import java.util.UUID;

/** A guest's HELLO: protocol version, its session id and the name it shows. */
public final class HelloRequest {
    public final int protocolVersion;
    public final UUID sessionId;
    public final String label;

    public HelloRequest(int protocolVersion, UUID sessionId, String label) {
        this.protocolVersion = protocolVersion;
        this.sessionId = sessionId;
        this.label = label;
    }
}
