/*
 * Binds a lease to one Network, an owner NetworkInfo and an owner IPv4 address, and lets callers
 * recheck it until it is cancelled. revalidate fetches fresh NetworkInfo from ownerSource and
 * cancels the lease when the fetch fails or the result differs from ownerInfo; active only ever
 * goes from true to false.
 */
package unnamed;

import android.net.Network;

import java.io.IOException;
import java.net.Inet4Address;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GatewayVerifier {
    public final Network network;
    public final NetworkInfo ownerInfo;
    public final Inet4Address ownerAddress;
    public final TaskDispatcher ownerSource;
    public final AtomicBoolean active;

    public GatewayVerifier(Network network, NetworkInfo ownerInfo, Inet4Address ownerAddress, TaskDispatcher ownerSource) {
        this.network = network;
        this.ownerInfo = ownerInfo;
        this.ownerAddress = ownerAddress;
        this.ownerSource = ownerSource;
        this.active = new AtomicBoolean(true);
        // Construction completes only when ownerInfo passes AddressUtils.nonNullInfo, its handle
        // equals this network's handle and its link addresses pass the check below; otherwise an
        // error is logged and no instance is returned.
        if (AddressUtils.nonNullInfo(ownerInfo) != null && ownerInfo.handle == network.getNetworkHandle()) {
            Iterable links = ownerInfo.links;
            ArrayList addresses = new ArrayList<>(IterableUtils.sizeOrDefault(links));
            for (LanIpv4Link link : (Iterable<LanIpv4Link>) links) {
                addresses.add(link.address);
            }
            // Duplicate addresses collapse first, and then only the first distinct address is
            // compared with ownerAddress.
            if (Equality.equal(CollectionUtils.firstElement(CollectionUtils.distinct(addresses)), this.ownerAddress)) {
                return;
            }
        }
        Logger.error("房主租约必须只有一个合格IPv4");
        throw null;
    }

    public final void revalidate() throws IOException {
        if (!active.get()) {
            Logger.warn("房主网络租约已撤销");
            return;
        }
        NetworkInfo current;
        try {
            current = (NetworkInfo) ownerSource.invoke();
        } catch (RuntimeException exception) {
            cancel();
            throw new IOException("无法重新核对房主默认网络", exception);
        }
        // Checking active again lets a cancel made elsewhere during the fetch still end the lease
        // here.
        if (Equality.equal(current, ownerInfo) && active.get()) {
            return;
        }
        // A changed network only cancels and does not throw, so callers see it through active
        // alone.
        cancel();
        Logger.warn("房主默认网络或链路地址已变化");
    }

    public final void cancel() {
        active.set(false);
    }
}
