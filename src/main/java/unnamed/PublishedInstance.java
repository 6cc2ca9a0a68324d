/*
 * Wraps a non-null instance name as an InstanceKey value. Two keys are equal when their names are
 * equal, the hash is the name's hash, and toString joins "Published(instanceName=", the name and
 * ")" through HashUtil.concat.
 */
package unnamed;

public final class PublishedInstance implements InstanceKey {
    public final String instanceName;

    public PublishedInstance(String instanceName) {
        // Throws NullPointerException for a null name, so equals and hashCode can rely on it.
        instanceName.getClass();
        this.instanceName = instanceName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PublishedInstance)) {
                return false;
            }
            if (!Equality.areEqual(this.instanceName, ((PublishedInstance) obj).instanceName)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.instanceName.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtil.concat("Published(instanceName=", this.instanceName, ")");
    }
}
