package unnamed;

import android.net.Network;

import java.io.IOException;
import java.net.Socket;

/** Binds the guest's sockets to the Android network of a LanNetwork snapshot, so traffic stays on that link. */
public class Registrar {
    public void bind(Socket socket, LanNetwork network) throws IOException {
        Network.fromNetworkHandle(network.networkHandle).bindSocket(socket);
    }
}
