package unnamed;

// Stand-in for Compose runtime's Composer.Companion (Empty).
public final class ComposerSupport {
    public static final EmptyMarker INSTANCE = EmptyMarker.INSTANCE;
}
