package unnamed;

// Stand-in for kotlinx.coroutines.Job: parent job in a coroutine context.
public interface Delegate extends Job {
}
