package unnamed;

// Stand-in for kotlinx.coroutines.SupervisorJobImpl (SupervisorJob(parent) in a scope context).
public class ExceptionHandler extends SupervisorJob {
    public ExceptionHandler(Object parent) {
        super(parent);
    }
}
