// Stand-in for the bottom sheet's merged suspend lambda; kind 7 expands the sheet (at once).
package unnamed;

public class SheetActions extends SuspendLambda implements ta0 {
    final SheetState sheet;
    final byte kind;

    public SheetActions(SheetState sheet, Child completion, byte kind) {
        super(2, completion);
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public Child create(Child completion, Object receiver) {
        return new SheetActions(sheet, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SheetActions) create((Child) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Failure.throwOnFailure(result);
        return sheet.expand();
    }
}
