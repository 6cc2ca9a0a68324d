/*
 * An immutable value describing one input device. equals and hashCode cover every field except
 * deviceId and playerId, which the constructor always sets to copies of id and uuid, so they
 * cannot differ between two descriptors whose id and uuid are equal.
 */
package unnamed;

import java.util.UUID;

/** A connected input device as the lists of InputDeviceTracker hold it. */
public final class DeviceDescriptor {
    public final int id;
    /** Same as id (the name MainActivity reads). */
    public final int deviceId;
    public final String descriptor;
    public final String name;
    /** Changes whenever the device is (re)connected or changes identity. */
    public final UUID uuid;
    public final UUID playerId;
    public final long connectedAt;
    public final int sources;
    public final int keyboardType;
    /** Category code of a LAN device; null for local input devices. */
    public final Integer code;

    /**
     * The constructor for local devices: it leaves code null.
     */
    public DeviceDescriptor(int id, String descriptor, String name, UUID uuid, long connectedAt, int sources, int keyboardType) {
        this(id, descriptor, name, uuid, connectedAt, sources, keyboardType, null);
    }

    public DeviceDescriptor(int id, String descriptor, String name, UUID uuid, long connectedAt, int sources, int keyboardType, Integer code) {
        this.id = id;
        this.deviceId = id;
        this.descriptor = descriptor;
        this.name = name;
        this.uuid = uuid;
        // playerId is the same UUID as uuid, so it also changes whenever the device reconnects or
        // changes identity.
        this.playerId = uuid;
        this.connectedAt = connectedAt;
        this.sources = sources;
        this.keyboardType = keyboardType;
        this.code = code;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeviceDescriptor)) return false;
        DeviceDescriptor d = (DeviceDescriptor) o;
        // connectedAt is part of equality, so the same device connected again at a different time
        // produces an unequal descriptor.
        return id == d.id && connectedAt == d.connectedAt && sources == d.sources && keyboardType == d.keyboardType
                && java.util.Objects.equals(descriptor, d.descriptor) && java.util.Objects.equals(name, d.name)
                && java.util.Objects.equals(uuid, d.uuid) && java.util.Objects.equals(code, d.code);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, descriptor, name, uuid, connectedAt, sources, keyboardType, code);
    }

    @Override
    public String toString() {
        // toString leaves out connectedAt, sources, keyboardType and code, so two unequal
        // descriptors can print the same text.
        return "DeviceDescriptor(id=" + id + ", name=" + name + ", descriptor=" + descriptor + ", uuid=" + uuid + ")";
    }
}
