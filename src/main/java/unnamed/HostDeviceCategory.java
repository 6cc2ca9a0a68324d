package unnamed;

/** The emulated systems as the LAN guest's screen looks one up by its code (Companion: DeviceCategories.byId). */
public final class HostDeviceCategory {
    public static final HostDeviceCategory Companion = new HostDeviceCategory();

    private HostDeviceCategory() {
    }
}
