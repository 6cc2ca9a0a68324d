package cn.taldelix.nova.lan;

/** The host's capture as a published room holds it: sealed when the room stops, then closed. */
public interface Capture extends AutoCloseable {
    void seal();

    /** Seats played on this device (bit n for seat n); guests cannot take them. */
    void updateLocalSlots(int mask);

    @Override
    void close();
}
