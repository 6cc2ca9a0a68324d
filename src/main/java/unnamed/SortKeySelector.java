package unnamed;

/** Sort keys: 13 an IPv4 link's address (unsigned), 14 its prefix length. */
public final class SortKeySelector implements ValueTransform {
    public final byte kind;

    public SortKeySelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        LanIpv4Link link = (LanIpv4Link) item;
        if (kind == 13) return java.nio.ByteBuffer.wrap(link.address.getAddress()).getInt() & 0xffffffffL;
        return link.prefixLength;
    }
}
