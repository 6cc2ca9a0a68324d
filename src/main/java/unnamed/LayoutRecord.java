/*
 * Holds one stored touch layout with the target it is stored under, the store version and the id
 * of the operation that wrote it. Equality, hash and string form use all four fields.
 */
package unnamed;

/** A stored layout: its target, version, the operation that wrote it and the layout. */
public class LayoutRecord {
    public final TouchLayoutTarget target;
    public final StoreVersion version;
    public final java.util.UUID operationId;
    public final Layout2 content;

    public LayoutRecord(TouchLayoutTarget target, StoreVersion version, java.util.UUID operationId, Layout2 content) {
        this.target = target;
        this.version = version;
        this.operationId = operationId;
        this.content = content;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LayoutRecord)) return false;
        LayoutRecord o = (LayoutRecord) other;
        // Objects.equals lets any field be null; records with equal layouts but different versions
        // or operation ids are unequal.
        return java.util.Objects.equals(target, o.target) && java.util.Objects.equals(version, o.version) && java.util.Objects.equals(operationId, o.operationId) && java.util.Objects.equals(content, o.content);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares.
        return java.util.Objects.hash(target, version, operationId, content);
    }

    @Override
    public String toString() {
        return "LayoutRecord(" + "target=" + target + ", " + "version=" + version + ", " + "operationId=" + operationId + ", " + "content=" + content + ")";
    }
}
