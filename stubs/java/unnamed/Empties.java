package unnamed;

// Stand-in for Compose runtime's Composer.Companion (Empty).
public final class Empties {
    public static final EmptyMarker SENTINEL = EmptyMarker.INSTANCE;
}
