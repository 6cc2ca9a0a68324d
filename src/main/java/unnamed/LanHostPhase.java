package unnamed;

/** Phases of the room controller's host, from idle through hosting to stopped or failed. */
public enum LanHostPhase {
    IDLE, WAITING_NETWORK, LISTENING, PUBLISHING, HOSTING, STOPPED, FAILED
}
