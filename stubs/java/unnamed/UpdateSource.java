package unnamed;

// Stand-in for kotlinx.coroutines.flow.Flow.
public interface UpdateSource extends Dependency {
}
