package unnamed;

/** Where hosting a LAN room stands, as the status panel shows it. */
public enum SessionPhase {
    IDLE,
    STARTING,
    WAITING_NETWORK,
    PUBLISHING,
    HOSTING,
    STOPPED
}
