// Stand-in for merged suspend lambda: report fully drawn. Kind 1 marks the Gate (FullyDrawnReporter)
// reported and runs the callbacks waiting for it, once.
package unnamed;

import java.util.ArrayList;

public class LaunchActions extends SuspendLambda implements ta0 {
    final Gate gate;
    final byte kind;

    public LaunchActions(Gate gate, Child completion, byte kind) {
        super(2, completion);
        this.gate = gate;
        this.kind = kind;
    }

    @Override
    public Child create(Child completion, Object receiver) {
        return new LaunchActions(gate, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LaunchActions) create((Child) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Failure.throwOnFailure(result);
        ArrayList callbacks;
        synchronized (gate.lock) {
            if (gate.closed) {
                return Unit.INSTANCE;
            }
            gate.closed = true;
            callbacks = new ArrayList(gate.waiters);
            gate.waiters.clear();
        }
        for (Object callback : callbacks) {
            ((kotlin.jvm.functions.Function0) callback).invoke();
        }
        return Unit.INSTANCE;
    }
}
