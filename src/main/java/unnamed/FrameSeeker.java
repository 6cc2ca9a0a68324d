package unnamed;

public interface FrameSeeker extends ModifierNodeBase {

    /**
     * The position is passed as a long; no range is enforced by this contract.
     */
    void seekTo(long positionMs);
}
