// Stand-in for the bottom sheet's suspend lambdas: kinds 1 and 8 partially expand a sheet, kind 2 hides it
// (each settles at once).
package unnamed;

public class SheetTask extends SuspendLambda implements ta0 {
    final Object sheet;
    final byte kind;

    public SheetTask(Object sheet, Child completion, byte kind) {
        super(2, completion);
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public Child create(Child completion, Object receiver) {
        return new SheetTask(sheet, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SheetTask) create((Child) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Failure.throwOnFailure(result);
        SheetState s = (SheetState) sheet;
        return kind == 2 ? s.hide() : s.partialExpand();
    }
}
