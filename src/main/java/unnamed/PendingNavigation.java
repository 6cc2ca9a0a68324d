package unnamed;

/**
 * The navigation request not yet carried out (null when none). The main window takes it with
 * compareAndSet(request, null), so a newer request is never lost.
 */
public class PendingNavigation {
    public final MutableFlow requests = Modifiers.newStateFlow(null);
    public final ReadOnlyState destination = new ReadOnlyState(requests);
}
