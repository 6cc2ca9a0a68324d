package unnamed;

/** A round-trip-time change of the guest connection (RttChangedEvent or ResetEvent). */
public interface RttEvent {
}
