package unnamed;

/** An event a Refresher refreshes for. */
public interface ServiceEvent {
}
