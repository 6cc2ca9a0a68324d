// Stand-in for Compose text input session block run under the input mutex (holds its owner and pointer session).
package unnamed;

public class InputSession extends SoftwareKeyboard implements ValueTransform {
    public final Object owner, session, continuation;

    public InputSession(Object owner, Object session, Object continuation) {
        this.owner = owner;
        this.session = session;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
