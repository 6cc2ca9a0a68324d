package unnamed;


/**
 * One cheat of a game's cheats.json group: id, display name, code text, and whether it is sent to
 * the core.
 */
public final class Cheat {
    public final String id;
    public final String name;
    public final String code;
    public final boolean enabled;

    public Cheat(String id, String name, String code, boolean enabled) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.enabled = enabled;
    }

    // copy(): mask bits 1, 2 and 4 keep the old id, name and code; enabled is always the given one.
    public static Cheat copyOf(Cheat c, String id, String name, boolean enabled, int mask) {
        return new Cheat((mask & 1) != 0 ? c.id : id, (mask & 2) != 0 ? c.name : name, c.code, enabled);
    }

    // copy(name, code, enabled) with the id kept (mask bit 1); bits 2, 4 and 8 keep name, code, enabled.
    public static Cheat copy(Cheat c, String name, String code, boolean enabled, int mask) {
        return new Cheat(c.id, (mask & 2) != 0 ? c.name : name, (mask & 4) != 0 ? c.code : code, (mask & 8) != 0 ? c.enabled : enabled);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Cheat)) return false;
        Cheat c = (Cheat) o;
        return id.equals(c.id) && name.equals(c.name) && code.equals(c.code) && enabled == c.enabled;
    }

    @Override
    public int hashCode() {
        return ((id.hashCode() * 31 + name.hashCode()) * 31 + code.hashCode()) * 31 + (enabled ? 1231 : 1237);
    }
}
