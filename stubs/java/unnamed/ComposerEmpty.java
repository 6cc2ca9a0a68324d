package unnamed;

// Stand-in for Compose runtime's Composer.Companion (Empty).
public final class ComposerEmpty {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;
    public static final Object a = UiComposer.R8_EMPTY; // as composer.P() gives it
}
