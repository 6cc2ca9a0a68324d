package unnamed;

// Stand-in for kotlinx.coroutines.channels.SendChannel (r = trySend).
public interface fl {
    Object r(Object element);
}
