package unnamed;

/** Stages of an mDNS responder (RFC 6762 8): probe the names, announce twice, then answer queries. */
public enum ProbeStage {
    IDLE, PROBING, ANNOUNCING, SERVING, STOPPED
}
