package unnamed;

// Stand-in for kotlinx.coroutines.ChildJob: child job attached to a parent.
public interface CombinedFlow extends Job {
}
