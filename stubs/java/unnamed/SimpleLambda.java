// Stand-in for Compose UI merged lambda (draw/semantics).
package unnamed;

public class SimpleLambda implements ValueTransform {
    public final byte kind;

    public SimpleLambda(byte kind) {
        this.kind = kind;
    }

    // Kind 29: a draw that only draws the content (a border with nothing to draw).
    @Override
    public Object invoke(Object scope) {
        if (kind == 29) ((ContentDrawScope) scope).drawContent();
        return Unit.INSTANCE;
    }
}
