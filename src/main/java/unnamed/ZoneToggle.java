package unnamed;

/** The text of one entry of the combo editor's add menu: the button, marked when it is the turbo variant. */
public final class ZoneToggle implements ta0 {
    public final ZoneKey key;
    public final boolean turbo;

    public ZoneToggle(ZoneKey key, boolean turbo) {
        this.key = key;
        this.turbo = turbo;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        String name = key instanceof Enum ? ((Enum) key).name() : String.valueOf(key);
        LibraryUi.text(turbo ? name + " · " + LibraryUi.str(R.string.control_turbo, c) : name, c);
        return Unit.INSTANCE;
    }
}
