package unnamed;

// Stand-in for Compose runtime's RecomposeScope (another name of RestartScope).
public class RecomposeScope extends RestartScope {
}
