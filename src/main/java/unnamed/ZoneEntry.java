/*
 * An immutable step value: key, tap and turbo decide equality and hashing, and each with-method
 * returns a changed copy instead of altering this entry.
 */
package unnamed;

/** One step of a sequence/combo, or one member of a simultaneous group: a button, tapped or held, maybe turbo. */
public final class ZoneEntry extends ComboStep {
    public final ZoneKey key;
    /**
     * zone is set from the same constructor argument as key, so the two fields always hold the
     * same value.
     */
    public final ZoneKey zone;
    public final boolean tap;
    public final boolean turbo;

    public ZoneEntry() {
        this(MagicValue.A, true, false);
    }

    public ZoneEntry(ZoneKey key, boolean tap, boolean turbo) {
        super(key, turbo);
        this.key = key;
        this.zone = key;
        this.tap = tap;
        this.turbo = turbo;
    }

    public final ZoneEntry withKey(ZoneKey key) {
        return new ZoneEntry(key, tap, turbo);
    }

    public final ZoneEntry withTap(boolean tap) {
        return new ZoneEntry(key, tap, turbo);
    }

    public final ZoneEntry withTurbo(boolean turbo) {
        return new ZoneEntry(key, tap, turbo);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ZoneEntry)) return false;
        ZoneEntry e = (ZoneEntry) o;
        // Keys are compared with ==, so two entries match only when they hold the same key object;
        // zone is left out because it always equals key.
        return key == e.key && tap == e.tap && turbo == e.turbo;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31, for example tap true and turbo false gives (h*31
        // + 1231)*31 + 1237, where h is the key's hash. A null key would throw here.
        return (key.hashCode() * 31 + Boolean.hashCode(tap)) * 31 + Boolean.hashCode(turbo);
    }

    @Override
    public String toString() {
        return "Step(key=" + key + ", tap=" + tap + ", turbo=" + turbo + ")";
    }
}
