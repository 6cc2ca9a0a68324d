package unnamed;

// Stand-in for kotlinx.coroutines.channels.ChannelSegment: SEGMENT_SIZE cells of a channel.
public final class BufferSegment extends SegmentNode {
    final Object[] cells = new Object[ChannelSymbols.SEGMENT_SIZE];

    public BufferSegment(long id) {
        super(id);
    }

    // Segments are kept in a map by the channel; there is no list to unlink.
    public void cleanPrev() {
    }
}
