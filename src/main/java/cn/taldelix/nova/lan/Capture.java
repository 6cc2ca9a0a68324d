package cn.taldelix.nova.lan;

/** The host's capture as a published room holds it: sealed when the room stops, then closed. */
public interface Capture extends AutoCloseable {
    void seal();

    @Override
    void close();
}
