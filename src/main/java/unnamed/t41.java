package unnamed;

/**
 * Hides the library's bottom sheet (R8 name; tag 0), the first step of FileComposables.hideSheetThen.
 * The sheet state stand-in has no hide animation: the sheet goes once b clears its game.
 */
public final class t41 extends SuspendLambda implements ta0 {
    public final c32 sheetState;
    public final byte tag;

    public t41(c32 sheetState, Child completion, byte tag) {
        super(2, completion);
        this.sheetState = sheetState;
        this.tag = tag;
    }

    @Override
    public Child create(Child completion, Object receiver) {
        return new t41(sheetState, completion, tag);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((t41) create((Child) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Failure.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
