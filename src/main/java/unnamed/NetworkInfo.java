package unnamed;

import java.util.List;

/** A LanNetwork snapshot (see there) under the name this part of the LAN code uses. */
public class NetworkInfo extends LanNetwork {
    public NetworkInfo(long handle, String interfaceName, boolean vpn, boolean wifi, boolean ethernet, boolean cellular, List links) {
        super(handle, interfaceName, vpn, wifi, ethernet, cellular, links);
    }
}
