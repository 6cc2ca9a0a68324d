package unnamed;

// Stand-in for kotlinx.coroutines.CompletableJob.
public interface JobHandle extends Job {
}
