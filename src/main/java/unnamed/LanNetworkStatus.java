package unnamed;

/** Whether the device is off the local network. */
public final class LanNetworkStatus {
    public final MutableStateFlow offlineFlow = Modifiers.createState(Boolean.FALSE);
    public final ReadOnlyStateFlow offline = new ReadOnlyStateFlow(offlineFlow);
}
