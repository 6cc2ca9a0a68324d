package unnamed;

/** One NSD registration attempt of the host (its listener checks it is still the current one). */
public final class Registration {
    public RegState status = RegState.REGISTERING;
    public NsdRegistrationListener listener;
}
