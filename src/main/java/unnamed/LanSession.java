package unnamed;

import android.content.Context;
import android.net.Network;

/** The mDNS browse NovaLanDiscovery runs below API 33 (NSD browses from 33 on). */
public class LanSession extends LanDiscoverySession {
    protected LanSession() {
    }

    public LanSession(Context context, Network network, LanNetworkState state, NetworkValidator guard, HostSink hostSink, ValueTransform failureSink) {
        super(context, network, new HostInterfaceInfo(state.handle, state.interfaceName, state.vpn, state.wifi, state.ethernet, state.cellular, state.links), guard, hostSink, failureSink);
    }
}
