package unnamed;

/**
 * Adds a mutable timestamp, starting at zero, to AddressUtils.
 */
public final class TimedBuffer extends AddressUtils {
    public long timestamp;
}
