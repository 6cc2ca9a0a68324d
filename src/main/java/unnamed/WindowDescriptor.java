package unnamed;

import java.util.UUID;

/**
 * What identifies a registered window: its id (the registry key).
 */
public class WindowDescriptor {
    public final UUID key;

    public WindowDescriptor(UUID key) {
        key.getClass();
        this.key = key;
    }
}
