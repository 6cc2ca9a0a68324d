// Stand-in for startup StartupException.
package unnamed;

public class InitializationException extends RuntimeException {
    public InitializationException(Throwable cause) { super(cause); }
}
