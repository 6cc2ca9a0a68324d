package unnamed;

/** Where a guest's decoded LAN media goes: the screen and the speaker. */
public interface MediaOutput {
    /** Drops what was shown for the old stream. */
    void reset();

    void writeAudio(float[] samples);

    /** False when the frame could not be shown. */
    boolean renderFrame(DecodedFrame frame);

    void close();
}
