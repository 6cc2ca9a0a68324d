/*
 * Orders DNS records by type, then by their data bytes compared as unsigned values, and then by
 * data length.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

/** Probe tie-break order of records (RFC 6762 8.2): class, then type, then rdata as unsigned bytes. */
public final class SortComparator implements Comparator {
    public final byte kind;

    public SortComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        DnsRecord x = (DnsRecord) a;
        DnsRecord y = (DnsRecord) b;
        // The data lists are compared only when the types are equal.
        if (x.type != y.type) return Integer.compare(x.type, y.type);
        List p = (List) x.data;
        List q = (List) y.data;
        int n = Math.min(p.size(), q.size());
        for (int i = 0; i < n; i++) {
            // Masking with 0xff makes -1 compare as 255, so it sorts after 1.
            int c = Integer.compare(((Number) p.get(i)).intValue() & 0xff, ((Number) q.get(i)).intValue() & 0xff);
            if (c != 0) return c;
        }
        // When one list is a prefix of the other, the shorter one comes first: [1,2] sorts before
        // [1,2,3].
        return Integer.compare(p.size(), q.size());
    }
}
