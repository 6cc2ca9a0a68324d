package unnamed;

/**
 * The source a port resolves to when nothing local drives it; the host reports such ports as its
 * "None" mask.
 */
public final class MappingState {
    public static final NoTrack PRESSED = NoTrack.INSTANCE;

    private MappingState() {
    }
}
