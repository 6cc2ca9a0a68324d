package unnamed;

import java.util.Objects;
import java.util.UUID;

/**
 * Who a guest is in the room as the host states it: a token, a revision that only grows, the
 * system, the guest's seat and, when the host shares it, the game's digest (64 hex characters).
 */
public final class LanIdentityContext {
    public final UUID token;
    public final long revision;
    public final Integer system;
    public final ContentFactory seat;
    public final String digest;

    public LanIdentityContext(UUID token, long revision, Integer system, ContentFactory seat, String digest) {
        this.token = token;
        this.revision = revision;
        this.system = system;
        this.seat = seat;
        this.digest = digest;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LanIdentityContext)) return false;
        LanIdentityContext c = (LanIdentityContext) o;
        return token.equals(c.token) && revision == c.revision && Objects.equals(system, c.system)
                && Objects.equals(seat, c.seat) && Objects.equals(digest, c.digest);
    }

    @Override
    public int hashCode() {
        return Objects.hash(token, revision, system, seat, digest);
    }

    @Override
    public String toString() {
        return "LanIdentityContext(token=" + token + ", revision=" + revision + ", system=" + system + ", seat=" + seat + ", digest=" + digest + ")";
    }
}
