package unnamed;

/**
 * An identity token (equal only to itself) tagged with what it marks; also looks systems up.
 */
public final class RouteKey {
    public final byte tag;

    public RouteKey(byte tag) {
        this.tag = tag;
    }

    /** The system stored under code in library.json, or null for an unknown code. */
    public static IndexedItem fromCode(int code) {
        for (IndexedItem system : RomIdentifierType.SYSTEMS) {
            if (system.id == code) return system;
        }
        return null;
    }

    /** The system at this ordinal, or null. */
    public static IndexedItem byIndex(int index) {
        IndexedItem[] systems = RomIdentifierType.SYSTEMS;
        return index >= 0 && index < systems.length ? systems[index] : null;
    }

    @Override
    public String toString() {
        return "RouteKey(" + tag + ")@" + Integer.toHexString(System.identityHashCode(this));
    }
}
