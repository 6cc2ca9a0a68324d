package unnamed;

import java.util.UUID;

/** Names one pending selection request; its result is published only while the request state still holds this key. */
public class EntryKey {
    public final UUID id;

    public EntryKey() {
        this(UUID.randomUUID());
    }

    public EntryKey(UUID id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EntryKey && ((EntryKey) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
