package unnamed;

// Stand-in for Compose runtime's Composer.Companion (Empty).
public final class ComposeMarkers {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;
}
