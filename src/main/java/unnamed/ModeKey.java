package unnamed;

/** A button the combo editor offers (MagicValue through ZoneKey). */
public interface ModeKey {
    int ordinal();
}
