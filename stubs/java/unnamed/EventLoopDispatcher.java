package unnamed;

// Stand-in for kotlinx.coroutines.EventLoopImplBase.
public abstract class EventLoopDispatcher extends EventLoop {
}
