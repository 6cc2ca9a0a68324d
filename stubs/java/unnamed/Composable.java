package unnamed;

// Stand-in for Compose runtime's Composer.Companion (Empty).
public final class Composable {
    public static final EmptyMarker Empty = EmptyMarker.INSTANCE;
}
