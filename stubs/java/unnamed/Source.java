package unnamed;

// Stand-in for kotlinx.coroutines.flow.Flow.
public interface Source extends Dependency {
}
