package unnamed;

/** A LAN host session that an effect keeps open; disposing the effect (HostTask kind 4) closes it. */
public interface SessionHost extends AutoCloseable {
    @Override
    void close();
}
