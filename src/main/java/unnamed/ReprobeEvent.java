package unnamed;

/** A conflict after announcing sent a goodbye; the responder probes its names again. */
public final class ReprobeEvent {
}
