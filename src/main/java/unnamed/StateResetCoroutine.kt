/*
 * Runs block with the signal held in reset, then clears reset to null. invokeWithScope makes a
 * copy bound to the completion and starts it. resumeState has two phases keyed by label: the first
 * reads the signal and may suspend inside block, and the second clears the saved cell on resume.
 */
package unnamed

class StateResetCoroutine(
    @JvmField val reset: StateCell,
    @JvmField val isRestartable: Boolean,
    @JvmField val block: SuspendCallback?,
    continuation: Resumable?
) : SuspendBlock(2, continuation), ComposableFunction2 {
    @JvmField
    var obj: StateCell? = null

    /**
     * False before block runs; set to true just before block is called, so a resume lands in the
     * clearing phase.
     */
    @JvmField
    var label: Boolean = false

    override fun invokeWithScope(value: Any?, completion: Any?): Any? {
        val scope = value as ScopeHandle?
        return (create(completion as Resumable?, scope) as StateResetCoroutine).resumeState(UnitValue.INSTANCE)
    }

    override fun create(completion: Resumable?, value: Any?): Resumable {
        val isRestartable = this.isRestartable
        val block = this.block
        return StateResetCoroutine(reset, isRestartable, block, completion)
    }

    override fun resumeState(result: Any?): Any? {
        val label = this.label
        val state: StateCell?
        if (label) {
            if (!label) {
                Log2.stateError("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            state = this.obj
            RuntimeUtils.throwOnFailure(result)
            state!!.setValue(null)
        } else {
            RuntimeUtils.throwOnFailure(result)
            state = this.reset
            val maybeRestartable = state.getValue() as FloatSignal?
            if (maybeRestartable != null) {
                // isRestartable selects which wrapper block receives.
                val signal: SignalEvent = if (this.isRestartable) SuspendPair(maybeRestartable) else SignalWrapper(maybeRestartable)
                val block = this.block
                if (block != null) {
                    this.obj = state
                    this.label = true
                    val outcome = block.call(signal, this)
                    val suspended = SuspendMarkers.COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Clears reset whenever a signal was present and block did not suspend; a null
                // signal leaves reset untouched.
                state.setValue(null)
            }
        }
        return UnitValue.INSTANCE
    }
}
