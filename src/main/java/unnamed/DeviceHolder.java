package unnamed;

import android.view.InputDevice;

/** An input event's source: the device it came from (null for the touch screen). */
public final class DeviceHolder {
    public final InputDevice device;

    public DeviceHolder(InputDevice device) {
        this.device = device;
    }
}
