/*
 * Immutable value that pairs an instance name with a host name; equality and hashing use both
 * fields.
 */
package unnamed;

public final class RenamedInstance implements InstanceKey {
   public final String instanceName;
   public final String hostName;

   public RenamedInstance(String instanceName, String hostName) {
      // getClass on each argument rejects null with a NullPointerException before any field is
      // set.
      instanceName.getClass();
      hostName.getClass();
      this.instanceName = instanceName;
      this.hostName = hostName;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof RenamedInstance)) {
         return false;
      }
      RenamedInstance renamed = (RenamedInstance) other;
      if (!Equality.equal(this.instanceName, renamed.instanceName)) {
         return false;
      }
      if (!Equality.equal(this.hostName, renamed.hostName)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Standard 31-based hash: if instanceName hashes to 1 and hostName to 2, the result is 1*31
      // + 2 = 33.
      int hash = this.instanceName.hashCode() * 31;
      return this.hostName.hashCode() + hash;
   }

   @Override
   public final String toString() {
      return ErrnoFormatter.formatFields("Renamed(instanceName=", this.instanceName, ", hostName=", this.hostName, ")");
   }
}
