package unnamed;

/** The host confirmed (or, with null, withdrew) the guest's identity context. */
public final class IdentityChangeEvent implements RttEvent {
    public final LanIdentityContext identity;

    public IdentityChangeEvent(LanIdentityContext identity) {
        this.identity = identity;
    }
}
