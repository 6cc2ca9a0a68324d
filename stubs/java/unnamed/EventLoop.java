package unnamed;

// Stand-in for kotlinx.coroutines.EventLoop.
public abstract class EventLoop extends sv {
}
