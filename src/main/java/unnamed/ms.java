package unnamed;

/** Base of the app's exceptions that carry only a message. */
public class ms extends RuntimeException {
    public ms(String message) {
        super(message);
    }
}
