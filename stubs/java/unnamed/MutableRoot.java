// Stand-in for WindowInsetsCompat.BuilderImpl (base of the API-level builders).
package unnamed;

public class MutableRoot extends StatusException {
    public MutableRoot() {
    }

    public MutableRoot(SessionSeed insets) {
        super(insets);
    }
}
