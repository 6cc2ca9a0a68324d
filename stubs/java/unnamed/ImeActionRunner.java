// Stand-in for Compose text field IME action runner: hands an action to the input session's handler.
package unnamed;

public final class ImeActionRunner {
    public static final class Session {
        public RecordAction handler;
    }

    public final Session session = new Session();

    public Object run(int action) {
        if (session.handler != null) session.handler.onImeAction(action);
        return Unit.INSTANCE;
    }
}
