package unnamed;

/** An advertised mDNS/NSD service instance as the host's events name it. */
public interface InstanceKey {
}
