package unnamed;

import java.util.UUID;

/**
 * An incoming import as parsed from an intent: its summary label and the id it was staged under.
 */
public final class ImportRecord {
    public final String label;
    public final UUID id;

    // The names ImportInbox.kt reads them by: the request's summary hash and its id.
    public String getHash() {
        return label;
    }

    public UUID getRequestId() {
        return id;
    }

    public ImportRecord(String label, UUID id) {
        this.label = label;
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImportRecord && ((ImportRecord) o).label.equals(label) && ((ImportRecord) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return label.hashCode() * 31 + id.hashCode();
    }

    @Override
    public String toString() {
        return "ImportRecord(label=" + label + ", id=" + id + ")";
    }
}
