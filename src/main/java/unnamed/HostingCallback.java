package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/** HostingManager's lazy values: tag 0 builds the host session, tag 1 the device name rooms are named after. */
public final class HostingCallback implements ValueSupplier {
    public final HostingManager manager;
    public final byte tag;

    public HostingCallback(HostingManager manager, byte tag) {
        this.manager = manager;
        this.tag = tag;
    }

    @Override
    public Object a() {
        if (tag == 0) {
            return hostService(manager.app);
        }
        String name = Settings.Global.getString(manager.app.getContentResolver(), "device_name");
        return name != null && !name.isBlank() ? name : Build.MODEL;
    }

    /** A host session on its own runtime, whose rooms are advertised over the app's mDNS responder. */
    public static LanHostService hostService(Context context) {
        // The network hub's leases are keyed by the advertisement hub, which checks them.
        SourceFlow network = new SourceFlow(new LanHostHub(context, (byte) 0));
        SourceFlow advertisement = new SourceFlow(new LanHostHub(context, (byte) 1));
        network.settings = advertisement;
        LanHostRuntime runtime = new LanHostRuntime(new OperatorWrapper(network, (byte) 0),
                new OperatorWrapper(advertisement, (byte) 1), null);
        return new LanHostService(context, runtime);
    }
}
