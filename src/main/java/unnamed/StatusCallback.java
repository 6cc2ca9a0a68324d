package unnamed;

/** Told once when the host's mDNS advertiser ends: null after a clean stop, else the failure. */
public interface StatusCallback {
    void invoke(String failure);
}
