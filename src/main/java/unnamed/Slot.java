/*
 * Value record for a slot id with an optional modification time and thumbnail file, plus a mutable
 * job field that takes no part in equality, hashing or toString.
 */
package unnamed;

import java.io.File;

public final class Slot {
    public final String slotId;
    public final Long modified;
    public final File thumbnail;
    public lo0 job;

    public Slot(String id, Long modified, File file) {
        // getClass() throws NullPointerException for a null id, and hashCode relies on this when
        // it calls slotId.hashCode() directly.
        id.getClass();
        this.slotId = id;
        this.modified = modified;
        this.thumbnail = file;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Slot)) {
            return false;
        }
        Slot slot = (Slot) obj;
        // job is left out here and in hashCode, so assigning it never changes equality or the
        // hash.
        return Equality.e(this.slotId, slot.slotId) && Equality.e(this.modified, slot.modified) && Equality.e(this.thumbnail, slot.thumbnail);
    }

    @Override
    public final int hashCode() {
        int idHash = this.slotId.hashCode() * 31;
        Long modified = this.modified;
        int partialHash = (idHash + (modified == null ? 0 : modified.hashCode())) * 31;
        File file = this.thumbnail;
        return partialHash + (file != null ? file.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Slot(id=" + this.slotId + ", modified=" + this.modified + ", thumbnail=" + this.thumbnail + ")";
    }
}
