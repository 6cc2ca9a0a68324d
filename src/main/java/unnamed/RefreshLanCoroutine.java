/*
 * Two-argument suspend lambda that, on invoke, creates a fresh copy holding the manager in state
 * and runs its body at once. The body throws on a failed result, then updates the
 * EdgeEffectScrollDelegate's state with its current mode, nodeId and 1. It returns Unit without
 * suspending.
 */
package unnamed;

public final class RefreshLanCoroutine extends SuspendLambda implements ActionCallback2 {
	public Object state;
	public final long nodeId;

	public RefreshLanCoroutine(long nodeId, Child child) {
		super(2, child);
		this.nodeId = nodeId;
	}

	@Override
	public final Object invoke(Object manager, Object child) {
		RefreshLanCoroutine coroutine = (RefreshLanCoroutine) this.create((Child) child, (EdgeEffectScrollDelegate) manager);
		return coroutine.invokeSuspend(Unit.INSTANCE);
	}

	// 创建此协程
	@Override
	public final Child create(Child child, Object manager) {
		RefreshLanCoroutine coroutine = new RefreshLanCoroutine(nodeId, child);
		coroutine.state = manager;
		return coroutine;
	}

	// 协程体
	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		EdgeEffectScrollDelegate delegate = (EdgeEffectScrollDelegate) state;
		EdgeEffectState effectState = delegate.state;
		effectState.update(effectState.mode, nodeId, 1);
		return Unit.INSTANCE;
	}
}
