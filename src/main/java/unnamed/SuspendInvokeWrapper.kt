/*
 * Wraps one call to SuspendCallHelper.handle as a suspending block with a Request receiver. invoke
 * builds a fresh copy through create, which stores the request in value, and runs invokeSuspend.
 * The first pass calls handle and returns the suspended marker if it suspends, and a resumption
 * only rethrows a failed result before returning Unit.
 */
package unnamed

/**
 * Suspending block that hands its receiver and captured values to [SuspendCallHelper.handle].
 */
class SuspendInvokeWrapper(
    val scope: CoroutineScope,
    val parentInvoker: ParentInvoker,
    val handler: ComposableFunction3,
    val listener: ComposableFunction1,
    completion: Continuation<Any?>?
) : TypedNode(completion), ComposableFunction2 {
    /**
     * Set before calling handle, so a resumption is treated as completion instead of a second
     * call.
     */
    var started = false
    var value: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val request = p1 as Request
        return (create(p2 as Continuation<*>, request) as SuspendInvokeWrapper).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        val wrapper = SuspendInvokeWrapper(scope, parentInvoker, handler, listener, completion as Continuation<Any?>?)
        wrapper.value = value
        return wrapper
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutine = CoroutineSingletons.COROUTINE_SUSPENDED
        if (!started) {
            ResultKt.throwOnFailure(result)
            val request = value as Request
            started = true

            val output = SuspendCallHelper.handle(request, scope, parentInvoker, handler, listener, this)
            if (output == coroutine) return coroutine
        } else {
            if (started) {
                ResultKt.throwOnFailure(result)
                return Unit
            }
            Log2.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        return Unit
    }
}
