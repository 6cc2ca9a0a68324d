// Stand-in for merged lambda: graphics layer transform from state.
package unnamed;

public class TransformHolder implements pa0 {
    // The shared element transform of the quad conversion (IconPathFunction's default kind).
    public static TransformHolder instance;
    public Object transform;
    public final Object state;
    public final byte kind;

    public TransformHolder() {
        this(null, (byte) 0);
    }

    // Kind 2: graphicsLayer { alpha = state.value }.
    public TransformHolder(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind == 2) ((LayerScope) scope).alpha = ((Number) ((State) state).getValue()).floatValue();
        return Unit.INSTANCE;
    }
}
