package unnamed;

// Stand-in for kotlinx.coroutines.CoroutinesInternalError.
public class dw extends Error {
    public dw(String message, Throwable cause) {
        super(message, cause);
    }
}
