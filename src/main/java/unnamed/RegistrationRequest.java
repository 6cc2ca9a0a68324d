package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.Socket;

/** Kind 1: given a new socket, binds it through registrar to device's network before it connects. */
public final class RegistrationRequest implements ValueTransform {
    public final Registrar registrar;
    public final LanNetwork device;
    public final byte kind;

    public RegistrationRequest(Registrar registrar, LanNetwork device, byte kind) {
        this.registrar = registrar;
        this.device = device;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object socket) {
        try {
            registrar.bind((Socket) socket, device);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Unit.INSTANCE;
    }
}
