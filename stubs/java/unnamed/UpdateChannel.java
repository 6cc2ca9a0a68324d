package unnamed;

// Stand-in for kotlinx.coroutines.channels.Channel (close).
public interface UpdateChannel {
    boolean close();
}
