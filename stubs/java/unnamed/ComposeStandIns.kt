// Stand-ins for the Compose pieces TextFieldUtilsKt.kt calls by its own names: unit and range helpers,
// theme locals, the Box policy, selection modes, and foundation's pointer-gesture helpers (awaitPointerEvent,
// drag, long press, awaitEachGesture), written here in Kotlin because they suspend on pointer events.
package unnamed

import kotlin.math.roundToInt

// Cancelling the waiting coroutine takes the waiter off the node.
suspend fun PointerAwaiter.awaitPointerEvent(pass: Constraints2): MotionEventClassifier =
    kotlinx.coroutines.suspendCancellableCoroutine<Any?> { k ->
        @Suppress("UNCHECKED_CAST")
        val r = awaitPointerEvent(pass, KxCompletion(k as kotlin.coroutines.Continuation<Any?>))
        if (!Kx.isSuspended(r)) k.resumeWith(Result.success(r)) else k.invokeOnCancellation { cancel(it) }
    } as MotionEventClassifier

suspend fun PointerAwaiter.withTimeoutOrNull(timeMillis: Long, watcher: PressWatcher): PressOutcome? {
    val scope = this
    return kotlinx.coroutines.withTimeoutOrNull(timeMillis) { watcher.watch(scope) }
}

object TextUnits {
    fun type(unit: Long): Long = PackedUnits.typeOf(unit)
    fun value(unit: Long): Float = PackedUnits.scalarOf(unit)
}

object TextUnitTypes {
    fun equal(a: Long, b: Long): Boolean = UnitTypeCompare.isSame(a, b)
}

object MathHelpers {
    fun roundToInt(v: Float): Int = v.roundToInt()
}

object TextRanges {
    fun start(range: Long): Int = TextRange.start(range)
    fun end(range: Long): Int = TextRange.end(range)
    fun collapsed(range: Long): Boolean = TextRange.isCollapsed(range)
}

object ColorEquality {
    fun equal(a: Long, b: Long): Boolean = a == b
}

object Converters {
    val FLOAT: lo2 = lo2.FLOAT
}

object TypeScaleLocals {
    val current: LocalKey = TypographyLocals.CURRENT
}

object SharedStatics {
    val setMeasurePolicy: Any = ClockKey.setMeasurePolicy
    val setLocalMap: Any = ClockKey.setLocalMap
    val setKeyHash: Any = ClockKey.setKeyHash
    val setModifier: Any = ClockKey.setModifier
    val labelAlignment: BoxAlignment = BiasAlign.START
}

object LayoutPolicies {
    /** Box's policy: children at the top start, minimum constraints not passed on. */
    val DEFAULT = LayoutPolicy(BiasAlign.TOP_START, false)
}

/** Selection adjustments by click count (none, word, paragraph) and the derived-state policy. */
object CommonSingletons {
    val singleClickMode = SelectionAdjuster(0.toByte())
    val doubleClickMode = SelectionAdjuster(1.toByte())
    val multiClickMode = SelectionAdjuster(2.toByte())
    val derivedPolicy: Any = Policies.STRUCTURAL
}

object LongPressSelection {
    val mode = CommonSingletons.doubleClickMode
}

/** Compose's drag helpers on a pointer scope, for the selection gestures. */
object DragGestures {
    /** Follows the pointer until it lifts (true) or its change is consumed elsewhere (false). */
    suspend fun drag(scope: PointerAwaiter, pointerId: Any?, onDrag: Function1<Any?, Any?>): Boolean {
        var id = pointerId
        while (true) {
            val change = awaitDragOrCancellation(scope, id) ?: return false
            if (!change.pressed) return true
            onDrag.invoke(change)
            id = change.id
        }
    }

    /** The next move or lift of the pointer (another pressed pointer takes over a lifted one); null once consumed or gone. */
    suspend fun awaitDragOrCancellation(scope: PointerAwaiter, pointerId: Any?): PointerChange? {
        if (scope.node.currentEvent.changes.firstOrNull { it.id == pointerId }?.pressed != true) return null
        var id = pointerId
        while (true) {
            val changes = scope.awaitPointerEvent(Constraints2.Main).changes
            val change = changes.firstOrNull { it.id == id } ?: return null
            if (!change.pressed && change.previousPressed) {
                val other = changes.firstOrNull { it.pressed } ?: return if (change.consumed) null else change
                id = other.id
            } else if (change.position != change.previousPosition) {
                return if (change.consumed) null else change
            }
        }
    }

    /** The pointer's latest change once held for the long-press timeout; null when it lifts or is consumed first. */
    suspend fun awaitLongPressOrCancellation(scope: PointerAwaiter, pointerId: Any?): PointerChange? {
        val first = scope.node.currentEvent.changes.firstOrNull { it.id == pointerId } ?: return null
        if (!first.pressed) return null
        var latest: PointerChange = first
        val ended = kotlinx.coroutines.withTimeoutOrNull(scope.viewConfiguration().longPressTimeoutMillis()) {
            while (true) {
                val change = scope.awaitPointerEvent(Constraints2.Main).changes.firstOrNull { it.id == pointerId } ?: break
                if (!change.pressed || change.consumed) break
                latest = change
            }
            true
        }
        return if (ended == null) latest else null
    }

    /** Touch slop; a mouse pointer (type 2) needs only an eighth of it. */
    fun pointerSlop(config: ComponentStyle, type: Any?): Float = config.borderWidth * (if (type == 2) 0.125f else 1f)
}

/** Watches a press until the long-press timeout: lifted (Up), consumed (Cancel) or moved past slop (Drag, recording where). */
class PressWatcher(val pointerId: Any?, val dragPosition: kotlin.jvm.internal.Ref.LongRef, unused: Any?) {
    suspend fun watch(scope: PointerAwaiter): PressOutcome {
        val start = scope.node.currentEvent.changes.firstOrNull { it.id == pointerId } ?: return PressOutcome.Cancel
        val slop = DragGestures.pointerSlop(scope.viewConfiguration(), start.type)
        while (true) {
            val change = scope.awaitPointerEvent(Constraints2.Main).changes.firstOrNull { it.id == pointerId } ?: return PressOutcome.Cancel
            if (change.consumed) return PressOutcome.Cancel
            if (!change.pressed) return PressOutcome.Up
            if (Offsets.distance(Offsets.minus(change.position, start.position)) > slop) {
                change.consume()
                dragPosition.element = change.position as Long
                return PressOutcome.Drag
            }
        }
    }
}

/** One paragraph of a laid-out text: the stand-in layout is a single paragraph over the whole text. */
class ParagraphInfo(val paragraph: GlyphBounds, val startIndex: Int, val endIndex: Int) {
    fun localIndex(offset: Int): Int = offset - startIndex
}

val TextLayoutResult.multiParagraph: GlyphBounds
    get() = glyphBounds

fun TextLayoutResult.paragraphDirection(offset: Int): Any = bidiDirection(offset)

fun TextLayoutResult.bidiRunDirection(offset: Int): Any = bidiDirection(offset)

val GlyphBounds.intrinsics: GlyphBounds
    get() = this

val GlyphBounds.annotatedText: AnnotatedText
    get() = AnnotatedText(text)

val GlyphBounds.paragraphInfos: List<ParagraphInfo>
    get() = listOf(ParagraphInfo(this, 0, text.length))

val GlyphBounds.layout: GlyphBounds
    get() = this

fun GlyphBounds.requireIndexInRange(offset: Int) {
    require(offset in 0..text.length) { "offset($offset) is out of bounds [0, ${text.length}]" }
}

fun GlyphBounds.primaryHorizontal(offset: Int, upstream: Boolean): Float = horizontalPosition(offset)

fun GlyphBounds.secondaryHorizontal(offset: Int, upstream: Boolean): Float = horizontalPosition(offset)

object CommonOps {
    /** awaitEachGesture: the block runs once per gesture until the pointer-input job ends. */
    suspend fun awaitEachGesture(scope: BaseChannel, block: ActionCallback2) {
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { k ->
            val r = ThrowableUtils.l(scope, block, KxCompletion(k))
            if (Kx.isSuspended(r)) kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED else r
        }
    }

    /** Index of the paragraph holding offset (binary search on their ranges). */
    fun findParagraphIndex(offset: Int, infos: List<ParagraphInfo>): Int {
        var low = 0
        var high = infos.size - 1
        while (low <= high) {
            val mid = (low + high) ushr 1
            val p = infos[mid]
            when {
                offset < p.startIndex -> high = mid - 1
                offset >= p.endIndex -> low = mid + 1
                else -> return mid
            }
        }
        return -(low + 1)
    }
}

object TextFieldHelpers {
    fun mutableStateOf(value: Any?): ObservableState = StateFactory.mutableStateOf(value)

    /** ProvideContentColorTextStyle. */
    fun provideColorAndStyle(color: Long, style: ae2, content: ComposableBlock, composer: UiComposer, changed: Int) =
        StateFactory.a(color, style, content, composer, changed)
}
