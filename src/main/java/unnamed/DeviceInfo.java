/*
 * A value type identified by id, descriptor, sources and keyboardType. Two instances are equal
 * when all four match, and hashCode combines the four fields in that same order.
 */
package unnamed;

import android.os.Build;

/** What identifies a connected input device: id, descriptor, sources and keyboard type. */
public final class DeviceInfo {
    /** SDK level of this device, null when unknown. */
    public static final Integer sdkLevel = Build.VERSION.SDK_INT > 0 ? Integer.valueOf(Build.VERSION.SDK_INT) : null;

    public final int id;
    public final String descriptor;
    public final int sources;
    public final int keyboardType;

    public DeviceInfo(int id, String descriptor, int sources, int keyboardType) {
        this.id = id;
        this.descriptor = descriptor;
        this.sources = sources;
        this.keyboardType = keyboardType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeviceInfo)) return false;
        DeviceInfo d = (DeviceInfo) o;
        // descriptor may be null; Objects.equals treats two nulls as equal.
        return id == d.id && sources == d.sources && keyboardType == d.keyboardType && java.util.Objects.equals(descriptor, d.descriptor);
    }

    @Override
    public int hashCode() {
        // Example: id 1, a null descriptor (hash 0), sources 2 and keyboardType 0 give
        // ((1*31+0)*31+2)*31+0 = 29853. Larger values wrap around silently on int overflow.
        return ((id * 31 + java.util.Objects.hashCode(descriptor)) * 31 + sources) * 31 + keyboardType;
    }

    @Override
    public String toString() {
        return "DeviceInfo(id=" + id + ", descriptor=" + descriptor + ", sources=" + sources + ", keyboardType=" + keyboardType + ")";
    }
}
