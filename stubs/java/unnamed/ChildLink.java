package unnamed;

// Stand-in for kotlinx.coroutines.ChildHandle.
public interface ChildLink {
    boolean cancel(Throwable cause);

    Delegate getParent();
}
