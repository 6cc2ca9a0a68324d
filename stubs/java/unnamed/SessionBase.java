package unnamed;

// Stand-in for the base of EmptySession (nothing of its own).
public abstract class SessionBase {
}
