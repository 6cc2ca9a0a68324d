/*
 * Converts the value held by a FloatHolder with the flow's converter and sends the result to the
 * flow's sink, as a one-shot suspending block. invoke builds a fresh instance through create,
 * copying source, location and tag, and runs invokeSuspend on it with Unit. The first pass
 * converts and sends, and a later resumption only rethrows a failed result.
 */
package unnamed

/**
 * Suspending block that sends the converted value of [location] to the sink of [source].
 * Both [tag] variants behave the same.
 */
class ContinuationImplWrapper(
    val source: ScaledFloatFlow,
    val location: FloatHolder,
    completion: Continuation<Any?>?,
    val tag: Byte
) : SuspendLambda(2, completion), ComposableFunction2 {
    /**
     * Set just before the send, so a resumption after the sink suspended takes the second branch
     * instead of converting and sending again.
     */
    var started = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<*>
        return when (tag.toInt()) {
            0 -> (create(continuation, scope) as ContinuationImplWrapper).invokeSuspend(Unit)
            else -> (create(continuation, scope) as ContinuationImplWrapper).invokeSuspend(Unit)
        }
    }

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        return when (tag.toInt()) {
            0 -> ContinuationImplWrapper(source, location, completion as Continuation<Any?>?, 0)
            else -> ContinuationImplWrapper(source, location, completion as Continuation<Any?>?, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val location = this.location
        val sink = this.source.sink
        val coroutine = CoroutineSingletons.COROUTINE_SUSPENDED
        var output = Unit as Any?
        if (!started) {
            ResultKt.throwOnFailure(result)
            val converted = source.converter.convert(location.value)
            started = true
            // If send suspends, the suspended marker is returned so the caller waits; otherwise
            // Unit comes back.
            if (sink.send(this, converted) == coroutine) output = coroutine
        } else {
            if (started) {
                ResultKt.throwOnFailure(result)
            } else {
                Log2.fail("call to 'resume' before 'invoke' with coroutine")
                output = null
            }
        }
        return output
    }
}
