// Stand-in for merged lambda (scroll state): kind 2 reads the captured state's current value; called with an
// argument, kind 2 hands it to that value (the game screen's latest shortcut handler).
package unnamed;

public class Callback0 implements Action0, ValueTransform {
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

    @Override
    public Object invoke(Object arg) {
        return ((ValueTransform) invoke()).invoke(arg);
    }
}
