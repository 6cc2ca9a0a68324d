package unnamed;

// Stand-in for the owner of a suspend function (call).
public interface SuspendingCaller {
    Object call(Object argument, SuspendingCallContinuation continuation);
}
