package unnamed;

// Stand-in for the Throwable handed to a job exception handler.
public class JobFailure extends RuntimeException {
    public JobFailure(Throwable cause) {
        super(cause);
    }
}
