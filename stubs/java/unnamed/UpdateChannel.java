package unnamed;

// Stand-in for kotlinx.coroutines.channels.Channel (close, offer).
public interface UpdateChannel {
    boolean close();

    // trySend(element).isSuccess
    boolean offer(Object element);
}
