package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Per-player device mappings built from the configured input sources. */
public final class DeviceMapping {
    private DeviceMapping() {
    }

    public static ArrayList build(List devices) {
        return DeviceMappings.fromSources(devices);
    }
}
