// Stand-in for Compose foundation SelectionManager's merged suspend lambda; kind 9 asks the platform's
// selection behaviours for a smart selection around a long-pressed text range.
package unnamed;

public class SelectionCoroutine extends SuspendLambda implements ta0 {
    final PointerHost host;
    final PatternHolder text, range;
    final SelectionIdHolder id;
    final byte kind;

    public SelectionCoroutine(PointerHost host, PatternHolder text, PatternHolder range, SelectionIdHolder id, Child completion, byte kind) {
        super(2, completion);
        this.host = host;
        this.text = text;
        this.range = range;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Child create(Child completion, Object receiver) {
        return new SelectionCoroutine(host, text, range, id, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SelectionCoroutine) create((Child) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Failure.throwOnFailure(result);
        // No text classifier stands behind these stand-ins: the suggested range is the range itself,
        // so the selection of selectable id stays as it is.
        return Unit.INSTANCE;
    }
}
