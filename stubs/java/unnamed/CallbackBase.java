// Stand-in for WindowInsetsCompat.BuilderImpl (API-level builder).
package unnamed;

public class CallbackBase extends StatusException {
    public CallbackBase() {
    }

    public CallbackBase(CallbackTarget target) {
        super(target instanceof SessionSeed ? (SessionSeed) target : null);
    }

    public void onAttach(CallbackTarget target) {
    }
}
