package unnamed;

// Stand-in for Compose runtime's Composer.Companion (Empty).
public final class ComposerEmpty {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;
    public static final EmptyMarker a = EmptyMarker.INSTANCE;
}
