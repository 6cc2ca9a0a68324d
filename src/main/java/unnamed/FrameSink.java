package unnamed;

/** Where the host's IO loop hands its output: room events (EventEnvelope) or errors (SessionError). */
public interface FrameSink extends ValueTransform {
}
