package unnamed;

import java.util.Set;

/** Prune test of the mDNS browser cache: expired records, and SRV/TXT records of instances whose PTR expired. */
public final class i8 implements kotlin.jvm.functions.Function1 {
    public final long now;
    public final Set expired;
    public final byte kind;

    public i8(long now, Set expired, byte kind) {
        this.now = now;
        this.expired = expired;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        DnsRecord r = (DnsRecord) item;
        return r.expiresAt <= now || ((r.type == 33 || r.type == 16) && expired.contains(r.name));
    }
}
