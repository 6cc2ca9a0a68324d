package unnamed;

import java.util.List;

/**
 * One DNS resource record. The responder builds records with rdata as unsigned bytes (data in
 * canonical lower case, nameBytes as written); the browser cache keeps parsed records whose data is
 * a DomainName (PTR), Server (SRV), TxtRecord or ARecord, with its own timing fields.
 */
public class DnsRecord {
    public final DomainName name;
    public final int type;
    public final long ttl;
    /** The class word's top bit (RFC 6762 10.2); set on the records a host owns alone. */
    public final boolean cacheFlush;
    public final boolean unique;
    public final Object data;
    /** rdata as sent on the wire when it differs from data (names in their written case). */
    public List nameBytes;
    public long lastSeen;
    public long expiresAt;
    public boolean stale;

    public DnsRecord(DomainName name, int type, long ttl, Object data, boolean unique) {
        this(name, type, ttl, unique, data, 0L, 0L, false);
    }

    public DnsRecord(DomainName name, int type, long ttl, boolean cacheFlush, Object data, long lastSeen, long expiresAt, boolean stale) {
        if (name == null || data == null) throw new NullPointerException("DNS record");
        if (type < 0 || type > 0xffff || ttl < 0 || ttl > 0xffffffffL) throw new IllegalArgumentException("Failed requirement.");
        this.name = name;
        this.type = type;
        this.ttl = ttl;
        this.cacheFlush = cacheFlush;
        this.unique = cacheFlush;
        this.data = data;
        this.lastSeen = lastSeen;
        this.expiresAt = expiresAt;
        this.stale = stale;
    }

    @Override
    public String toString() {
        return "DnsRecord(name=" + name + ", type=" + type + ", ttl=" + ttl + ", cacheFlush=" + cacheFlush + ", data=" + data + ")";
    }
}
