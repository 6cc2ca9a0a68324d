package unnamed;

// Stand-in for Compose runtime's Composer.Companion (Empty).
public final class SlotSentinel {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;
}
