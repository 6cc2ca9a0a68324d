package unnamed;

/** Random delays drawn for one received packet (RFC 6762 6, 7.2, 8.1). */
public final class ProbeTiming {
    /** 0-250 ms before probing a new name candidate. */
    public final int probeDelay;
    /** 20-120 ms before a multicast reply to a shared-record query. */
    public final int responseDelay;
    /** 400-500 ms wait for the rest of a truncated query's known answers. */
    public final int truncatedDelay;

    public ProbeTiming(int probeDelay, int responseDelay, int truncatedDelay) {
        this.probeDelay = probeDelay;
        this.responseDelay = responseDelay;
        this.truncatedDelay = truncatedDelay;
    }
}
