package unnamed;

/** The size a game window's resize animation drives. */
public final class ResizeScope {
    public final MutableState width = StateFactory.mutableOf(Float.NaN);
    public final MutableState height = StateFactory.mutableOf(Float.NaN);
}
