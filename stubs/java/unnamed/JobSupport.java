package unnamed;

// Stand-in for kotlinx.coroutines.JobSupport.
public class JobSupport extends CancelableJob {
    public JobSupport(boolean active) {
        super(active);
    }
}
