package unnamed;

import java.util.Comparator;

/** Kind 8: rooms by name (ignoring case), then host and address, so the list keeps one order. */
public final class SelectorComparator implements Comparator {
    public final byte kind;

    public SelectorComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        LanDiscoveredRoom x = (LanDiscoveredRoom) a, y = (LanDiscoveredRoom) b;
        int c = String.CASE_INSENSITIVE_ORDER.compare(x.serviceName, y.serviceName);
        if (c == 0) c = String.valueOf(x.host).compareTo(String.valueOf(y.host));
        if (c == 0) c = String.valueOf(x.endpoint).compareTo(String.valueOf(y.endpoint));
        return c;
    }
}
