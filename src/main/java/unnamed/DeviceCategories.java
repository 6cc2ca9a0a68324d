package unnamed;

/** A system by its code, null for an unknown one (HostDeviceCategory's lookup). */
public final class DeviceCategories {
    private DeviceCategories() {
    }

    public static IndexedItem byId(int code) {
        return RouteKey.byIndex(code);
    }
}
