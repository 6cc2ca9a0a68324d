package unnamed;

// Stand-in for Compose runtime's Composer.Companion (Empty), as composer.P() gives it.
public final class SlotMarkers {
    public static final Object EMPTY = UiComposer.R8_EMPTY;
}
