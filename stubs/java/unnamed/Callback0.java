// Stand-in for merged lambda (scroll state): kind 2 reads the captured state's current value.
package unnamed;

public class Callback0 implements Action0 {
    public final Object state;
    public final byte kind;

    public Callback0() {
        this(null, (byte) 0);
    }

    public Callback0(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state instanceof k62 ? ((k62) state).getValue() : null;
    }
}
