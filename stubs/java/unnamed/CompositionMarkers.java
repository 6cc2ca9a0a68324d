package unnamed;

// Stand-in for Compose runtime's Composer.Companion (Empty).
public final class CompositionMarkers {
    public static final EmptyMarker DEFAULT = EmptyMarker.INSTANCE;
}
