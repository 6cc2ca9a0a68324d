package unnamed;

import java.util.Objects;

/** What a guest's media session has received and shown so far; aspect is null while no frame is shown. */
public final class VideoFrameInfo {
    public final long packets;
    public final long bytes;
    public final long lostPackets;
    public final long framesShown;
    public final int width;
    public final int height;
    public final Double aspect;
    public final boolean closed;

    public VideoFrameInfo(long packets, long bytes, long lostPackets, long framesShown, int width, int height, Double aspect,
            boolean closed) {
        this.packets = packets;
        this.bytes = bytes;
        this.lostPackets = lostPackets;
        this.framesShown = framesShown;
        this.width = width;
        this.height = height;
        this.aspect = aspect;
        this.closed = closed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VideoFrameInfo)) return false;
        VideoFrameInfo o = (VideoFrameInfo) other;
        return packets == o.packets && bytes == o.bytes && lostPackets == o.lostPackets && framesShown == o.framesShown
                && width == o.width && height == o.height && Objects.equals(aspect, o.aspect) && closed == o.closed;
    }

    @Override
    public int hashCode() {
        return Objects.hash(packets, bytes, lostPackets, framesShown, width, height, aspect, closed);
    }

    @Override
    public String toString() {
        return "VideoFrameInfo(packets=" + packets + ", bytes=" + bytes + ", lost=" + lostPackets + ", shown=" + framesShown
                + ", size=" + width + "x" + height + ", aspect=" + aspect + ", closed=" + closed + ")";
    }
}
