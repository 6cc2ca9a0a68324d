package unnamed;

// Stand-in for kotlinx.coroutines.flow.Flow.
public interface Flow2 extends Dependency {
}
