package unnamed;

import java.util.LinkedHashMap;
import java.util.UUID;

/**
 * Kind 3: InputDeviceTracker's device snapshots by id, with a supplier of fresh session ids.
 * Other kinds hold a settings cache (payload) for SettingsUpdateAction.
 */
public final class StateBundle {
    public final byte kind;
    public final LinkedHashMap devices;
    public final Object payload;

    public StateBundle(byte kind) {
        this.kind = kind;
        if (kind == 3) {
            this.devices = new LinkedHashMap();
            this.payload = new ValueSupplier() {
                @Override
                public Object get() {
                    return UUID.randomUUID();
                }
            };
        } else {
            this.devices = null;
            this.payload = null;
        }
    }

    public StateBundle(byte kind, Object payload) {
        this.kind = kind;
        this.devices = null;
        this.payload = payload;
    }
}
