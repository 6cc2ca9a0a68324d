package unnamed;

/**
 * An input source assigned to a player, saved by name: "none" (this class's own instance),
 * "default", "keyboard:N" or "gamepad:N". Equal when the names are.
 */
public class NoTrack extends NamedResource implements InputDevice, GameController, ModifierNode2Node {
    public static final NoTrack INSTANCE = new NoTrack("none");
    public static final NoTrack instance = INSTANCE;

    protected NoTrack(String name) {
        super(name);
    }

    /** Only keyboard and gamepad slots name a device index. */
    @Override
    public boolean matchesIndex(int index) {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof NoTrack && name.equals(((NoTrack) o).name));
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
