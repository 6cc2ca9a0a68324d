// Stand-in for Compose UI merged suspend lambda.
package unnamed;

public class CoroutineBlock implements kotlin.jvm.functions.Function2 {
    public final Object target;
    public final Object arg;
    public final Object extra;
    public final byte kind;

    public CoroutineBlock(Object target, Object arg, byte kind) {
        this(target, arg, null, kind);
    }

    public CoroutineBlock(Object target, Object arg, Object extra, byte kind) {
        this.target = target;
        this.arg = arg;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 3) {
            // The pull springs back; without a frame clock it settles at rest at once.
            ((StateHolder2) target).secondary = new AnimationState(lo2.FLOAT, 0.0f, null, 60);
        }
        return kotlin.Unit.INSTANCE;
    }
}
