package unnamed;

// Stand-in for Compose runtime's RecomposeScopeImpl (another name of RestartScope); dispatcher is
// its owner hook, unset here.
public class Performer extends RecomposeHandle {
    public Dispatcher dispatcher;
}
