package unnamed;

/** Tells whether a network snapshot is still the one discovery works on. */
public interface NetworkValidator {
    boolean isUsable(NetworkInfo network);

    default boolean isCurrent(HostInterfaceInfo network) {
        return isUsable(network);
    }
}
