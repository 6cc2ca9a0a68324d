package unnamed;

/** The host's frames as a LAN guest's stage lays them out; none is known before the first (INITIAL flags). */
public final class FrameMetrics {
    public static final int INITIAL = 0;

    private FrameMetrics() {
    }
}
