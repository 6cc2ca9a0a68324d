/*
 * Picks a value from its argument according to kind. 0 returns a DiscoveryInfo's playerCount, 1
 * returns a DeviceHolder's device, and any other kind returns the argument itself after casting it
 * to PassThroughValue. An argument of the wrong type fails with ClassCastException.
 */
package unnamed;

public final class ValueExtractor implements ValueTransform {
    public final byte kind;

    private static Object deviceOf(DeviceHolder deviceHolder) {
        return deviceHolder.device;
    }

    private static Object playerCountOf(DiscoveryInfo discoveryInfo) {
        return discoveryInfo.playerCount;
    }

    public ValueExtractor(byte kind) {
        this.kind = kind;
    }

    @Override // unnamed.ValueTransform
    public final Object extract(Object obj) {
        switch (this.kind) {
            case 0:
                return playerCountOf((DiscoveryInfo) obj);
            case 1:
                return deviceOf((DeviceHolder) obj);
            default:
                PassThroughValue params = (PassThroughValue) obj;
                return params;
        }
    }
}
