package unnamed;

// Stand-in for Compose runtime's Composer.Companion (Empty).
public final class EmptySlot {
    public static final EmptyMarker VALUE = EmptyMarker.INSTANCE;
    public static final EmptyMarker INSTANCE = EmptyMarker.INSTANCE;
}
