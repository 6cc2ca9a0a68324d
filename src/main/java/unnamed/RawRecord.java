package unnamed;

import java.util.List;

/** A record as read off the wire by DnsResponseParser.readRecords: rdata kept as unsigned bytes, names expanded and lower-cased. */
public final class RawRecord extends DnsRecord {
    public RawRecord(DomainName name, int type, long ttl, List data, boolean cacheFlush) {
        super(name, type, ttl, data, cacheFlush);
    }
}
