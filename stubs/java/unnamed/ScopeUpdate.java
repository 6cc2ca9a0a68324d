package unnamed;

// Stand-in for Compose runtime's ScopeUpdateScope (another name of RestartScope).
public class ScopeUpdate extends RecomposeScope {
}
