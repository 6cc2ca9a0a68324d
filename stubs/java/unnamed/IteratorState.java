package unnamed;

// Stand-in for kotlinx.coroutines.channels.ChannelIterator.
public interface IteratorState {
}
