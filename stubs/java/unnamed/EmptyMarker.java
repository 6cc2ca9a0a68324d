package unnamed;

// Stand-in for Compose runtime's Composer.Empty: the marker rememberedValue gives for a slot not yet written.
public final class EmptyMarker extends Arrangement implements SharedObject, SlotMarker, Sentinel, Token, CompositionMarker {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    private EmptyMarker() {
        super((byte) -1);
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
