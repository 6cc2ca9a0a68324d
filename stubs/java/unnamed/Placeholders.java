package unnamed;

// Stand-in for Compose runtime's Composer.Companion (Empty); DEFAULT is a media status default (unknown here).
public final class Placeholders {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;
    public static final Object DEFAULT = null;
}
