package unnamed;

import java.util.Set;

/** Removal tests on the mDNS browser cache (MdnsCache), chosen by kind. */
public final class wk0 implements kotlin.jvm.functions.Function1 {
    public final byte kind;
    public final Object arg;

    public wk0(Object arg, byte kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object invoke(Object item) {
        DnsRecord r = (DnsRecord) item;
        switch (kind) {
            case 4:
                // an instance whose SRV changed drops its old SRV records
                return r.type == 33 && ((Set) arg).contains(r.name);
            case 5: {
                // a PTR goodbye drops the instance's SRV and TXT records
                DomainName instance = (DomainName) ((DnsRecord) arg).data;
                return (r.type == 33 || r.type == 16) && r.name.equals(instance);
            }
            default:
                throw new IllegalStateException("wk0 kind " + kind);
        }
    }
}
