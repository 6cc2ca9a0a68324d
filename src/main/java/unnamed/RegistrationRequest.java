package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.Socket;

/**
 * Kind 1: the guest connection's socket factory (LanGuestConnection.config): a fresh, unconnected
 * socket bound through registrar to device's network before it connects.
 */
public final class RegistrationRequest implements ValueSupplier {
    public final Registrar registrar;
    public final LanNetwork device;
    public final byte kind;

    public RegistrationRequest(Registrar registrar, LanNetwork device, byte kind) {
        this.registrar = registrar;
        this.device = device;
        this.kind = kind;
    }

    @Override
    public Object create() {
        Socket socket = new Socket();
        try {
            registrar.bind(socket, device);
        } catch (IOException e) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            throw new UncheckedIOException(e);
        }
        return socket;
    }
}
