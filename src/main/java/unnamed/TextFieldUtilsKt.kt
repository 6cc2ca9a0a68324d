/*
 * Provides helpers for a text field and for a touch-controller layout. The pointer routines share
 * one flow: a press starts a selection observer, DragGestures.drag follows the pointer, up-changes
 * are consumed when the drag completes, and the observer then gets a stop, cancel or done call.
 * The span helpers turn packed style values into Android spans, and the composable functions
 * record per-parameter change bits so an unchanged call can be skipped. The layout helpers chain
 * together: addTouchTargets finds a center from computeHandleDims and places circles through
 * addCircleTarget and addTouchTarget, and addSelectionTargets places pills through addPillTarget.
 * Many Long values pack two 32-bit halves, with x (or width) in the high half and y (or height) in
 * the low half.
 */
package unnamed

import android.content.Context
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.os.LocaleList
import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.ExtractedText
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.UUID
import java.util.concurrent.CancellationException

const val MIN_LENGTH = 9

const val PADDING_SMALL = 6

const val PADDING_LARGE = 10

const val ICON_SIZE = 5

/**
 * ORed into defaultFlags, so the low four bits are always set in its result.
 */
const val FLAG_MASK = 0xF

/**
 * Converts an offset relative to the area into an absolute point by adding it to the area's
 * top-left corner. For example, left 100, top 50, dx 10 and dy 20 give (110, 70). The result is
 * not checked against the area's width or height.
 */
fun offsetOrigin(area: Rect2, dx: Double, dy: Double): TouchCenter {
    return TouchCenter(area.left.plus(dx), area.top.plus(dy));
}

/**
 * Handles a mouse press: with shift held the selection is extended, otherwise a new
 * selection is started with a mode chosen by the click count.
 */
suspend fun mouseSelectionGesture(
    scope: PointerScope,
    observer: MouseObserver,
    clickCounter: ClickCounter,
    down: PointerEventData,
) {
    // Only the first pointer change is used for position and id, even if the event holds several.
    val downChange = down.changes[0]
    // bit 0 of the meta state is the shift key
    if ((down.metaState and 1) != 0) {
        // A false return means the observer declined the extension; the function returns before
        // the try, so onDragDone is not called for this press.
        if (!observer.onExtend(downChange.position)) {
            return
        }
        try {
            // The press is consumed before dragging so that it counts as handled for this gesture.
            downChange.consume()
            // Drags are tracked only for the pointer that pressed; the handler forwards moves to
            // the observer in extend mode.
            val completed = DragGestures.drag(scope, downChange.id, ExtendDragHandler(observer, 25.toByte()))
            // Up-changes are consumed only when the drag completes; after a cancelled drag they
            // are left untouched.
            if (completed) {
                val changes = scope.node.currentEvent.changes
                for (index in 0 until changes.size) {
                    val change = changes[index]
                    if (PointerChanges.changedToUp(change)) {
                        change.consume()
                    }
                }
            }
        } finally {
            // Runs even when the drag throws or the coroutine is cancelled, so every accepted
            // onExtend is paired with exactly one onDragDone.
            observer.onDragDone()
        }
    } else {
        // The click count picks the mode: 1 gives single-click mode, 2 gives double-click mode,
        // and any other count, including 0 or 3 and up, gives multi-click mode.
        val clicks = clickCounter.clicks
        val mode = when (clicks) {
            1 -> CommonSingletons.singleClickMode
            2 -> CommonSingletons.doubleClickMode
            else -> CommonSingletons.multiClickMode
        }
        // As with extension, a refused start returns before the try, so no drag runs and
        // onDragDone is skipped.
        if (!observer.onStart(downChange.position, mode, clicks)) {
            return
        }
        try {
            // The cell is shared with the drag handler, which may change it. It starts true for
            // double- and multi-click modes, so their releases are always consumed. For
            // single-click mode it starts false, and the release is consumed only if the handler
            // sets it during the drag.
            val dragConsumed = BooleanCell()
            dragConsumed.value = mode != CommonSingletons.singleClickMode
            val completed = DragGestures.drag(
                scope,
                downChange.id,
                SelectionDragHandler(observer, mode, dragConsumed, 25.toByte()),
            )
            if (completed && dragConsumed.value) {
                val changes = scope.node.currentEvent.changes
                for (index in 0 until changes.size) {
                    val change = changes[index]
                    if (PointerChanges.changedToUp(change)) {
                        change.consume()
                    }
                }
            }
        } finally {
            observer.onDragDone()
        }
    }
}

/**
 * Returns 0x1F (31): bit 4 from 0x10 combined with the four bits of FLAG_MASK.
 */
fun defaultFlags(): Int {
    return 0x10 or FLAG_MASK
}

/** Removes the pair element at [index] index and its associated data. */
fun removeTwoElements(index: Int, arr: Array<Any?>): Array<Any?> {
    // The result is two slots shorter. The first copy keeps [0, index), and the second moves
    // [index + 2, size) down to index. For example, [a, b, c, d, e] with index 1 becomes [a, d,
    // e]. index must lie in 0..size-2, or arraycopy throws.
    val newArray = arrayOfNulls<Any?>(arr.size - 2)
    System.arraycopy(arr, 0, newArray, 0, index)
    System.arraycopy(arr, index + 2, newArray, index, arr.size - index - 2)
    return newArray
}

/**
 * Same scheme with one slot: [a, b, c] with index 1 becomes [a, c]. index must lie in 0..size-1.
 */
fun removeElementAt(index: Int, arr: Array<Any?>): Array<Any?> {
    val newArray = arrayOfNulls<Any?>(arr.size - 1)
    System.arraycopy(arr, 0, newArray, 0, index)
    System.arraycopy(arr, index + 1, newArray, index, arr.size - index - 1)
    return newArray
}

/**
 * Converts a packed text unit to pixels relative to a rem size. Units other than sp and em give
 * NaN, so callers must check the result.
 */
fun toPx(textUnit: Long, remToPx: Float, density: ScreenDensity): Float {
    val type = TextUnits.type(textUnit)
    val scale: Float
    // 4294967296L is the sp unit type, 8589934592L the em unit type
    if (TextUnitTypes.equal(type, 4294967296L)) {
        // At a font scale up to 1.05, or a NaN scale (the negated comparison lets NaN through), sp
        // converts directly with the density.
        if (!(density.fontScale() > 1.05)) {
            return density.spToPx(textUnit)
        }
        // Above that scale, sp is measured against the rem size expressed in sp. For example, with
        // remToPx 24 converting to 12sp, an 18sp unit gives a scale of 1.5, and the result is 1.5
        // × 24 = 36px.
        val remAsSp = density.pxToSp(remToPx)
        scale = TextUnits.value(textUnit) / TextUnits.value(remAsSp)
    } else {
        if (!TextUnitTypes.equal(type, 8589934592L)) {
            return Float.NaN
        }
        // For em the unit value is the multiplier itself: 1.5em with remToPx 20 gives 30px.
        scale = TextUnits.value(textUnit)
    }
    return scale * remToPx
}

/**
 * Scans every entry linearly and returns the holder of the first layout node whose semanticsId
 * matches. Returns null when nothing matches, including for an empty map.
 */
fun findHolderById(treeSnapshot: EmbeddedViewsHandler, hitTestNodeId: Int): EmbeddedViewHolder? {
    val hitTestNode =
        treeSnapshot.layoutNodeToHolder.entries.firstOrNull { (k, _) ->
            k.semanticsId == hitTestNodeId
        }
    return hitTestNode?.value
}

/**
 * The packed color is turned into an ARGB int. An exclusive-exclusive span does not grow over text
 * inserted at its edges.
 */
fun Spannable.applyTextColor(color: Long, start: Int, end: Int) {
    // 16L is the unspecified color
    if (color != 16L) {
        setSpan(ForegroundColorSpan(ThemeUtils.toArgb(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * sp sizes become an absolute size in pixels (dip flag false), rounded to the nearest int. em
 * sizes become a relative multiplier, so 1.5em renders at 1.5 times the surrounding size. Any
 * other unit adds no span.
 */
fun Spannable.applyTextSize(fontSize: Long, density: ScreenDensity, start: Int, end: Int) {
    val type = TextUnits.type(fontSize)
    if (TextUnitTypes.equal(type, 4294967296L)) {
        setSpan(
            AbsoluteSizeSpan(MathHelpers.roundToInt(density.spToPx(fontSize)), false),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return
    }
    if (TextUnitTypes.equal(type, 8589934592L)) {
        setSpan(
            RelativeSizeSpan(TextUnits.value(fontSize)),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

/**
 * Each locale is mapped to its platform locale in list order, so the first locale keeps priority
 * in the LocaleSpan. A null list leaves the text unchanged.
 */
fun Spannable.applyLocales(localeList: TextLocaleList?, start: Int, end: Int) {
    if (localeList != null) {
        setSpan(
            LocaleSpan(LocaleList(*localeList.locales.map { it.platformLocale }.toTypedArray())),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

/**
 * Reads Resources from the composition local through the composer, so it must run during
 * composition. An unknown id makes getString throw.
 */
fun getStringRes(resId: Int, composer: UiComposer): String {
    return (composer.consume(UiLocals.resources) as Resources).getString(resId)
}

/**
 * The arguments are spread into the resource format string in order.
 */
fun getFormattedString(resId: Int, formatArgs: Array<Any?>, composer: UiComposer): String {
    return (composer.consume(UiLocals.resources) as Resources).getString(resId, *formatArgs)
}

/**
 * Multiplies two packed float pairs component by component. The high halves are multiplied
 * together and so are the low halves, then both are repacked. For example, (2, 3) × (4, 0.5) gives
 * (8, 1.5). The low product is masked so its sign bits cannot leak into the high half.
 */
fun multiplyVector(
    v1: Long,
    v2: Long,
): Long =
    Float.fromBits((v1 shr 32).toInt())
        .times(Float.fromBits((v2 shr 32).toInt()))
        .toRawBits()
        .toLong()
        .shl(32)
        .or(
            Float.fromBits((v1 and 0xFFFFFFFF).toInt())
                .times(Float.fromBits((v2 and 4294967295L).toInt()))
                .toRawBits()
                .toLong() and 4294967295L,
        )

/**
 * Reports the whole text rather than a partial change: startOffset is 0, partialStartOffset is -1,
 * and partialEndOffset is the full length.
 */
fun TextFieldValue.toExtractedText(): ExtractedText {
    val extractedText = ExtractedText()
    val text = this.annotatedString.text
    extractedText.text = text
    extractedText.startOffset = 0
    extractedText.partialEndOffset = text.length
    extractedText.partialStartOffset = -1
    val selection = this.selection
    // Selection offsets come straight from the packed range, so a reversed selection keeps its
    // order.
    extractedText.selectionStart = TextRanges.start(selection)
    extractedText.selectionEnd = TextRanges.end(selection)
    // Text with no newline, including empty text, is flagged single-line.
    extractedText.flags =
        if (!this.annotatedString.text.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0
    return extractedText
}

/**
 * Maps a small role code to a platform widget class name. Codes 2, 4 and anything above 7 return
 * null.
 */
fun Int.getWidgetClassName(): String? = when (this) {
    0 -> "android.widget.Button"
    1 -> "android.widget.CheckBox"
    3 -> "android.widget.RadioButton"
    5 -> "android.widget.ImageView"
    6 -> "android.widget.Spinner"
    7 -> "android.widget.NumberPicker"
    else -> null
}

/**
 * ORs one bit per button, chosen by its ordinal. Ordinals 0–8 map to bit values 1 through 256, and
 * ordinals 9–12 map to 1024 through 8192, so 512 is never set. For example, ordinals {0, 9} give 1
 * | 1024 = 1025. An ordinal above 12 throws NoWhenBranchMatchedException, and an empty set returns
 * 0.
 */
fun LinkedHashSet<ControllerButton>.toActionBits(): Int {
    var bits = 0

    this.forEach {
        bits = bits or when (it.ordinal) {
            0 -> 1
            1 -> 2
            2 -> 4
            3 -> 8
            4 -> 16
            5 -> 32
            6 -> 64
            7 -> 128
            8 -> 256
            9 -> 1024
            10 -> 2048
            11 -> 4096
            12 -> 8192
            else -> throw NoWhenBranchMatchedException()
        }
    }

    return bits
}

suspend fun awaitLongPressGesture(
    scope: PointerScope,
    observer: DragSelectionObserver,
    down: PointerEventData,
) {
    // Any cancellation inside the try calls onCancel and is rethrown, even when it arrives before
    // onStart, so it still reaches the caller.
    try {
        val firstDown = down.changes.first()
        // A null result means no long press happened; the function then returns without notifying
        // the observer.
        val longPress = DragGestures.awaitLongPressOrCancellation(scope, firstDown.id) ?: return
        val position = longPress.position
        val slop = DragGestures.pointerSlop(scope.viewConfiguration(), firstDown.type)
        // The long press must land strictly within touch slop of the first press. Equal or NaN
        // distances also end the gesture silently.
        if (!(Offsets.distance(Offsets.minus(firstDown.position, position)) < slop)) {
            return
        }
        // Selection starts at the long-press position, not at the first press.
        observer.onStart(position, LongPressSelection.mode)
        val completed = DragGestures.drag(scope, longPress.id, ObserverDragHandler(observer, 1.toByte()))
        // A completed drag consumes its release and calls onStop; an incomplete drag calls
        // onCancel instead. Every started selection therefore ends in exactly one of the two.
        if (completed) {
            val changes = scope.node.currentEvent.changes
            for (index in 0 until changes.size) {
                val change = changes[index]
                if (PointerChanges.changedToUp(change)) {
                    change.consume()
                }
            }
            observer.onStop()
        } else {
            observer.onCancel()
        }
    } catch (e: CancellationException) {
        observer.onCancel()
        throw e
    }
}

suspend fun awaitDragOrCancellation(
    scope: PointerScope,
    observer: DragSelectionObserver,
    down: PointerEventData,
    tapCount: Int,
) {
    try {
        val firstChange = down.changes.first()
        val pointerId = firstChange.id
        // onStart is called before waiting. A tap count above 2 starts multi-click mode, and a
        // count of 2 or less starts double-click mode.
        observer.onStart(
            firstChange.position,
            if (tapCount > 2) CommonSingletons.multiClickMode else CommonSingletons.doubleClickMode
        )
        // The cell is shared with PressWatcher, which can record where a drag began while the
        // timeout runs.
        val dragPosition = LongCell()
        // packed unspecified offset
        dragPosition.value = 9205357640488583168L
        val timeout = scope.viewConfiguration().longPressTimeoutMillis()
        // The watcher is limited to the long-press timeout. withTimeoutOrNull yields null when it
        // expires, and the next line maps that to Timeout.
        var outcome = scope.withTimeoutOrNull(timeout, PressWatcher(pointerId, dragPosition, null)) as PressOutcome?
        if (outcome == null) {
            outcome = PressOutcome.Timeout
        }
        // Cancel and Up end the gesture here without dragging. Timeout and Drag fall through to
        // the full drag below.
        if (outcome == PressOutcome.Cancel) {
            observer.onCancel()
            return
        }
        if (outcome == PressOutcome.Up) {
            observer.onStop()
            return
        }
        // Only a Drag outcome reports the recorded position first. A Timeout goes straight into
        // the drag with no onDrag call.
        if (outcome == PressOutcome.Drag) {
            observer.onDrag(dragPosition.value)
        }
        val completed = DragGestures.drag(scope, pointerId, ObserverDragHandler(observer, 2.toByte()))
        if (completed) {
            val changes = scope.node.currentEvent.changes
            for (index in 0 until changes.size) {
                val change = changes[index]
                if (PointerChanges.changedToUp(change)) {
                    change.consume()
                }
            }
            observer.onStop()
        } else {
            observer.onCancel()
        }
    } catch (e: CancellationException) {
        observer.onCancel()
        throw e
    }
}

/**
 * The first test rejects infinities and NaN, since comparisons with NaN are false. The rest
 * accepts only (0, 16384]. For example, 0.0 fails, 1.5 passes, and 20000.0 fails.
 */
fun isValidScale(scale: Double): Boolean {
    return Math.abs(scale) <= Double.MAX_VALUE && scale > 0.0 && scale <= 16384.0
}

/**
 * Puts '+' only between parts, never before the first. For example, "Ctrl" then "A" gives
 * "Ctrl+A". An empty part still adds a '+' when the builder is not empty.
 */
fun appendWithPlus(builder: StringBuilder, part: String) {
    if (builder.length > 0) {
        builder.append('+')
    }
    builder.append(part)
}

fun DecoratedTextField(
    value: CharSequence,
    innerTextField: ComposableSlot,
    labelPosition: Alignment3,
    label: LabelSlot?,
    placeholder: ComposableSlot?,
    leadingIcon: ComposableSlot?,
    trailingIcon: ComposableSlot?,
    singleLine: Boolean,
    enabled: Boolean,
    interactionSource: InteractionEvents,
    contentPadding: ContentPadding,
    colors: FieldColors,
    container: ComposableBlock,
    composer: UiComposer,
    changed: Int,
    changed1: Int,
) {
    // Each parameter owns a group of bits in changed and changed1. When the caller leaves a group
    // at zero, the composer is asked, and either the changed bit (the larger value) or the
    // unchanged bit is set in dirty or dirty1.
    composer.startRestartGroup(546805032)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(1)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(value)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(innerTextField)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(labelPosition)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(label)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.changedInstance(placeholder)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changedInstance(leadingIcon)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changedInstance(trailingIcon)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(null)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(null)) 536870912 else 268435456)
    }
    var dirty1 = if ((changed1 and 6) == 0) (if (composer.changedInstance(null)) 4 else 2) or changed1 else changed1
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.changed(singleLine)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.changed(enabled)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.changed(false)) 2048 else 1024)
    }
    if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (composer.changed(interactionSource)) 16384 else 8192)
    }
    if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (composer.changed(contentPadding)) 131072 else 65536)
    }
    if ((changed1 and 0x180000) == 0) {
        dirty1 = dirty1 or (if (composer.changed(colors)) 1048576 else 524288)
    }
    if ((changed1 and 0xc00000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(container)) 8388608 else 4194304)
    }
    // The body is skipped only when the masked groups in both words all read as unchanged against
    // the fixed patterns and bit 0 of dirty is clear.
    if (composer.shouldExecute(
            dirty and 1,
            (0x12492493 and dirty) != 306783378 || (dirty1 and 0x492493) != 4793490
        )
    ) {
        // The focus flag is collected as state, so a focus change recomposes the field.
        val focused = ComposeHelpers.collectFocusState(interactionSource, composer, (dirty1 shr 12) and 0xe).value as Boolean
        val unfocusedNotEmpty = InputPhase.UnfocusedNotEmpty
        val unfocusedEmpty = InputPhase.UnfocusedEmpty
        val focusedPhase = InputPhase.Focused
        // Focus takes priority over content. An unfocused field is in the empty phase only when
        // value has length 0.
        val inputPhase = if (focused) focusedPhase else if (value.length == 0) unfocusedEmpty else unfocusedNotEmpty
        // Disabled takes priority over focused, so a disabled field keeps its disabled label color
        // even while focused.
        val labelColor = if (!enabled) {
            colors.disabledLabelColor
        } else if (focused) {
            colors.focusedLabelColor
        } else {
            colors.unfocusedLabelColor
        }
        val typography = composer.consume(TypeScaleLocals.current) as TypeScale
        val primaryStyle = typography.primaryStyle
        val secondaryStyle = typography.secondaryStyle
        val unspecified = ColorValue.UNSPECIFIED
        // exactly one of the two styles leaves its color unspecified
        val mixedColors =
            ColorEquality.equal(primaryStyle.color(), unspecified) && !ColorEquality.equal(secondaryStyle.color(), unspecified) ||
                !ColorEquality.equal(primaryStyle.color(), unspecified) && ColorEquality.equal(secondaryStyle.color(), unspecified)
        // This applies only when exactly one style lacks a color: the style whose color is 16L
        // takes labelColor, so both ends of the text color animation are concrete colors.
        var secondaryColor = secondaryStyle.color()
        if (mixedColors && secondaryColor == 16L) {
            secondaryColor = labelColor
        }
        var primaryColor = primaryStyle.color()
        if (mixedColors && primaryColor == 16L) {
            primaryColor = labelColor
        }
        val hasLabel = label != null
        // All animations below share this transition, keyed on inputPhase, so they move together
        // when the phase changes.
        val transition = Transitions.update(inputPhase, "TextFieldInputState", composer, 48)
        val targetState = transition.targetState
        val labelSpec = ThemeUtils.motionSpec(MotionToken.FastSpatial, composer)
        val floatConverter = Converters.FLOAT

        composer.startReplaceGroup(-1436405362)
        // Each animated value is computed once for the current state and once for the target
        // state, and animate interpolates between the two. For label progress, ordinals 0 and 2
        // give 1, and ordinal 1 gives 0 only when a label exists.
        val initialLabelProgress = when (transition.currentState().ordinal) {
            0 -> 1.0f
            1 -> if (hasLabel) 0.0f else 1.0f
            2 -> 1.0f
            else -> throw NoWhenBranchMatchedException()
        }
        composer.end(false)
        composer.startReplaceGroup(-1436405362)
        val targetLabelProgress = when (targetState.value.ordinal) {
            0 -> 1.0f
            1 -> if (hasLabel) 0.0f else 1.0f
            2 -> 1.0f
            else -> throw NoWhenBranchMatchedException()
        }
        composer.end(false)
        transition.segment()
        composer.startReplaceGroup(-709912974)
        composer.end(false)
        val labelProgress = Transitions.animate(
            transition, initialLabelProgress, targetLabelProgress, labelSpec, floatConverter, composer, 196608
        )

        val fastEffects = MotionToken.FastEffects
        val fastSpec = ThemeUtils.motionSpec(fastEffects, composer)
        val slowSpec = ThemeUtils.motionSpec(MotionToken.SlowEffects, composer)
        composer.startReplaceGroup(-1093194547)
        // Placeholder alpha differs from label progress only for ordinal 2, which always gives 0.
        val initialPlaceholderAlpha = when (transition.currentState().ordinal) {
            0 -> 1.0f
            1 -> if (hasLabel) 0.0f else 1.0f
            2 -> 0.0f
            else -> throw NoWhenBranchMatchedException()
        }
        composer.end(false)
        composer.startReplaceGroup(-1093194547)
        val targetPlaceholderAlpha = when (targetState.value.ordinal) {
            0 -> 1.0f
            1 -> if (hasLabel) 0.0f else 1.0f
            2 -> 0.0f
            else -> throw NoWhenBranchMatchedException()
        }
        composer.end(false)
        val segment = transition.segment()
        composer.startReplaceGroup(-984009111)
        // The slow spec is used only for the two transitions named in the negated checks,
        // UnfocusedEmpty to Focused and UnfocusedNotEmpty to UnfocusedEmpty, read in argument
        // order. Every other change, including Focused to UnfocusedEmpty, uses the fast spec.
        val placeholderSpec =
            if (segment.isTransitioningTo(focusedPhase, unfocusedEmpty) ||
                !segment.isTransitioningTo(unfocusedEmpty, focusedPhase) &&
                !segment.isTransitioningTo(unfocusedNotEmpty, unfocusedEmpty)
            ) fastSpec else slowSpec
        composer.end(false)
        val placeholderAlpha = Transitions.animate(
            transition, initialPlaceholderAlpha, targetPlaceholderAlpha, placeholderSpec, floatConverter, composer, 196608
        )

        composer.startReplaceGroup(-1258455321)
        // Decoration alpha uses the same table as label progress but always animates with the fast
        // spec.
        val initialDecorationAlpha = when (transition.currentState().ordinal) {
            0 -> 1.0f
            1 -> if (hasLabel) 0.0f else 1.0f
            2 -> 1.0f
            else -> throw NoWhenBranchMatchedException()
        }
        composer.end(false)
        composer.startReplaceGroup(-1258455321)
        val targetDecorationAlpha = when (targetState.value.ordinal) {
            0 -> 1.0f
            1 -> if (hasLabel) 0.0f else 1.0f
            2 -> 1.0f
            else -> throw NoWhenBranchMatchedException()
        }
        composer.end(false)
        transition.segment()
        composer.startReplaceGroup(2126293195)
        composer.end(false)
        val decorationAlpha = Transitions.animate(
            transition, initialDecorationAlpha, targetDecorationAlpha, fastSpec, floatConverter, composer, 196608
        )

        val colorSpec = ThemeUtils.motionSpec(fastEffects, composer)
        val converterPhase = targetState.value
        composer.startReplaceGroup(-12973394)
        // A Focused phase uses the secondary style color; every other phase uses the primary
        // color.
        val converterColor = if (converterPhase == InputPhase.Focused) secondaryColor else primaryColor
        composer.end(false)
        // The color converter is remembered per color space and rebuilt only when the space
        // changes, so interpolation always runs in the current color's space.
        val colorSpace = ColorValue.colorSpace(converterColor)
        val colorSpaceChanged = composer.changed(colorSpace)
        var rememberedConverter = composer.rememberedValue()
        val empty = ComposerConstants.EMPTY
        if (colorSpaceChanged || rememberedConverter === empty) {
            val converter = ValueConverter(ColorConversions.TO_VECTOR, ColorFromVector(colorSpace, 1.toByte()))
            composer.updateRememberedValue(converter)
            rememberedConverter = converter
        }
        val textColorConverter = rememberedConverter as ValueConverter
        val currentColorPhase = transition.currentState()
        composer.startReplaceGroup(-12973394)
        val initialTextColor = if (currentColorPhase == InputPhase.Focused) secondaryColor else primaryColor
        composer.end(false)
        val initialTextColorValue = ColorValue(initialTextColor)
        val targetColorPhase = targetState.value
        composer.startReplaceGroup(-12973394)
        val targetTextColor = if (targetColorPhase == InputPhase.Focused) secondaryColor else primaryColor
        composer.end(false)
        val targetTextColorValue = ColorValue(targetTextColor)
        transition.segment()
        composer.startReplaceGroup(1954111929)
        composer.end(false)
        val textColor = Transitions.animate(
            transition, initialTextColorValue, targetTextColorValue, colorSpec, textColorConverter, composer, 196608
        )

        targetState.value
        composer.startReplaceGroup(-464752477)
        composer.end(false)
        val labelColorSpace = ColorValue.colorSpace(labelColor)
        val labelColorSpaceChanged = composer.changed(labelColorSpace)
        var rememberedLabelConverter = composer.rememberedValue()
        if (labelColorSpaceChanged || rememberedLabelConverter === empty) {
            val converter = ValueConverter(ColorConversions.TO_VECTOR, ColorFromVector(labelColorSpace, 1.toByte()))
            composer.updateRememberedValue(converter)
            rememberedLabelConverter = converter
        }
        val labelColorConverter = rememberedLabelConverter as ValueConverter
        transition.currentState()
        composer.startReplaceGroup(-464752477)
        composer.end(false)
        // Both endpoints are the current labelColor, so the transition contributes no change
        // between phases; only a new labelColor supplies a new value.
        val initialLabelColor = ColorValue(labelColor)
        targetState.value
        composer.startReplaceGroup(-464752477)
        composer.end(false)
        val targetLabelColor = ColorValue(labelColor)
        transition.segment()
        composer.startReplaceGroup(1190923886)
        composer.end(false)
        val animatedLabelColor = Transitions.animate(
            transition, initialLabelColor, targetLabelColor, colorSpec, labelColorConverter, composer, 196608
        )

        // Created once and kept across recompositions; the label slot content receives it to hold
        // layout data for the label.
        var rememberedLabelState = composer.rememberedValue()
        if (rememberedLabelState === empty) {
            rememberedLabelState = LabelLayoutState()
            composer.updateRememberedValue(rememberedLabelState)
        }
        val labelState = rememberedLabelState as LabelLayoutState
        val labelContent: ComposableBlock?
        if (label == null) {
            composer.startReplaceGroup(-1891724857)
            composer.end(false)
            labelContent = null
        } else {
            composer.startReplaceGroup(-1891724856)
            // The label content captures both styles, the animated progress and colors, and the
            // mixed-colors flag, so the label can blend between styles as progress changes.
            labelContent = ComposeRuntime.rememberLambda(
                -1076580032,
                LabelSlotContent(
                    primaryStyle, secondaryStyle, labelProgress, animatedLabelColor, mixedColors, textColor, label, labelState
                ),
                composer
            )
            composer.end(false)
        }

        val placeholderColor = if (!enabled) {
            colors.disabledPlaceholderColor
        } else if (focused) {
            colors.focusedPlaceholderColor
        } else {
            colors.unfocusedPlaceholderColor
        }
        // The derived state is remembered once from placeholderAlpha's state object. The
        // placeholder is composed only when it is given, value is empty, and this derived check
        // reads true.
        var rememberedPlaceholderVisible = composer.rememberedValue()
        if (rememberedPlaceholderVisible === empty) {
            val derived = DerivedValue(AnimatedValueCheck(placeholderAlpha, 4.toByte()), CommonSingletons.derivedPolicy)
            composer.updateRememberedValue(derived)
            rememberedPlaceholderVisible = derived
        }
        val placeholderVisible = rememberedPlaceholderVisible as ReadableState
        val placeholderContent: ComposableBlock?
        if (placeholder != null && value.length == 0 && placeholderVisible.value as Boolean) {
            composer.startReplaceGroup(-1890614312)
            placeholderContent = ComposeRuntime.rememberLambda(
                1405547205,
                PlaceholderSlotContent(placeholderAlpha, placeholderColor, primaryStyle, placeholder),
                composer
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(-1890217110)
            composer.end(false)
            placeholderContent = null
        }
        var rememberedDecorationVisible = composer.rememberedValue()
        if (rememberedDecorationVisible === empty) {
            val derived = DerivedValue(AnimatedValueCheck(decorationAlpha, 5.toByte()), CommonSingletons.derivedPolicy)
            composer.updateRememberedValue(derived)
            rememberedDecorationVisible = derived
        }
        val decorationVisible = rememberedDecorationVisible as ReadableState
        composer.startReplaceGroup(-1889500886)
        composer.end(false)
        composer.startReplaceGroup(-1888924534)
        composer.end(false)

        // Icon colors follow the same disabled, then focused, then unfocused order as the label.
        val leadingColor = if (!enabled) {
            colors.disabledLeadingIconColor
        } else if (focused) {
            colors.focusedLeadingIconColor
        } else {
            colors.unfocusedLeadingIconColor
        }
        val leadingContent: ComposableBlock?
        if (leadingIcon == null) {
            composer.startReplaceGroup(-1888749663)
            composer.end(false)
            leadingContent = null
        } else {
            composer.startReplaceGroup(-1888749662)
            leadingContent = ComposeRuntime.rememberLambda(
                -1736293487,
                IconSlotContent(leadingColor, leadingIcon, 0.toByte()),
                composer
            )
            composer.end(false)
        }
        val trailingColor = if (!enabled) {
            colors.disabledTrailingIconColor
        } else if (focused) {
            colors.focusedTrailingIconColor
        } else {
            colors.unfocusedTrailingIconColor
        }
        val trailingContent: ComposableBlock?
        if (trailingIcon == null) {
            composer.startReplaceGroup(-1888469888)
            composer.end(false)
            trailingContent = null
        } else {
            composer.startReplaceGroup(-1888469887)
            trailingContent = ComposeRuntime.rememberLambda(
                1334518521,
                IconSlotContent(trailingColor, trailingIcon, 1.toByte()),
                composer
            )
            composer.end(false)
        }
        composer.startReplaceGroup(-1888176380)
        composer.end(false)
        composer.startReplaceGroup(-1886778186)
        var rememberedSize = composer.rememberedValue()
        if (rememberedSize === empty) {
            // The size state starts at a packed 0. It is shared by the container content, which
            // can update it, and by the measure callback.
            rememberedSize = TextFieldHelpers.mutableStateOf(SizeValue(0L))
            composer.updateRememberedValue(rememberedSize)
        }
        val sizeState = rememberedSize as MutableStateHolder
        val containerContent = ComposeRuntime.rememberLambda(
            528115858,
            ContainerSlotContent(sizeState, labelPosition, contentPadding, container),
            composer
        )
        // The provider reads labelProgress through a reference each time it is called, so layout
        // sees the latest animated value without recomposing.
        val progressProvider = LabelProgressProvider(labelProgress::value)
        // The callback is rebuilt when labelPosition's dirty group reads as changed (the 2048
        // pattern) or labelProgress itself changed. Otherwise the remembered instance is reused.
        val callbackChanged = ((dirty and 0x1c00) == 2048) or composer.changed(labelProgress)
        var measureCallback = composer.rememberedValue()
        if (callbackChanged || measureCallback === empty) {
            measureCallback = LabelMeasureCallback(labelPosition, labelProgress, sizeState)
            composer.updateRememberedValue(measureCallback)
        }
        // The last two arguments move bit groups from dirty and dirty1 into the positions the
        // callee expects for its own parameters. The constant bits mark arguments passed as fixed
        // values.
        ComposeHelpers.layoutTextField(
            innerTextField,
            placeholderContent,
            labelContent,
            leadingContent,
            trailingContent,
            null,
            null,
            singleLine,
            labelPosition,
            progressProvider,
            measureCallback as FunctionOne,
            containerContent,
            null,
            contentPadding,
            composer,
            ((dirty shr 3) and 0x70) or 6 or ((dirty1 shl 21) and 0xe000000) or ((dirty shl 18) and 0x70000000),
            (0xe000 and (dirty1 shr 3)) or 0x180,
        )
        composer.end(false)
    } else {
        composer.skipToGroupEnd()
    }
    // A non-null scope gets a block that re-invokes this function with the same arguments and
    // change words, so a restart recomposes only this group.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = DecoratedTextFieldRestarter(
            value, innerTextField, labelPosition, label, placeholder, leadingIcon, trailingIcon,
            singleLine, enabled, interactionSource, contentPadding, colors, container, changed, changed1
        )
    }
}

/**
 * The change bits for color and style are always taken from the composer. Only the content group
 * honours caller-supplied bits.
 */
fun StyledContent(color: Long, style: TypeStyle, content: ComposableSlot, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(396611577)
    var dirty = (if (composer.changed(color)) 4 else 2) or changed or (if (composer.changed(style)) 32 else 16)
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
    }
    // Skips when the masked bits match 146, which means every parameter is unchanged and bit 0 is
    // clear.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        TextFieldHelpers.provideColorAndStyle(color, style, content, composer, dirty and 0x3fe)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = StyledContentRestarter(color, style, content, changed)
    }
}

/**
 * Makes the packed color available as the content color local to everything composed inside
 * content.
 */
fun ProvideContentColor(color: Long, content: ComposableSlot, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(590397809)
    val dirty = (if (composer.changed(color)) 4 else 2) or changed or (if (composer.changedInstance(content)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        ComposeRuntime.provide(
            ContentLocals.contentColor.provides(ColorValue(color)),
            content,
            composer,
            (dirty and 0x70) or 8
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ContentColorRestarter(color, content, changed)
    }
}

/**
 * Splits the packed radius into its x and y floats and repacks them in the same order, so all four
 * corners get the same elliptical radius. For example, (8, 4) becomes (8, 4) on every corner.
 */
fun roundRect(left: Float, top: Float, right: Float, bottom: Float, radius: Long): RoundedRect {
    val radiusX = Float.fromBits((radius shr 32).toInt())
    val radiusY = Float.fromBits((radius and 0xffffffffL).toInt())
    val packed = (radiusX.toRawBits().toLong() shl 32) or (0xffffffffL and radiusY.toRawBits().toLong())
    return RoundedRect(left, top, right, bottom, packed, packed, packed, packed)
}

fun SimpleLayout(modifier: UiModifier, content: ComposableBlock, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-1854833411)
    val dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // The measure policy is remembered on first composition and never replaced afterwards.
        var rememberedPolicy = composer.rememberedValue()
        if (rememberedPolicy === ComposerConstants.EMPTY) {
            rememberedPolicy = LayoutPolicies.DEFAULT
            composer.updateRememberedValue(rememberedPolicy)
        }
        val measurePolicy = rememberedPolicy as LayoutPolicy
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = ComposeHelpers.materialize(composer, modifier)
        // A node is created only while inserting; on later compositions the existing node is
        // reused. Both paths must be followed by the setters below in this order.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(LayoutTreeNode.CONSTRUCTOR)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(SharedStatics.setMeasurePolicy, composer, measurePolicy)
        NodeUpdater.set(SharedStatics.setLocalMap, composer, localMap)
        NodeUpdater.set(SharedStatics.setKeyHash, composer, keyHash)
        NodeUpdater.updateKeyHash(composer)
        NodeUpdater.set(SharedStatics.setModifier, composer, materialized)
        // Content runs inside the node, so its children attach to it. end(true) then closes the
        // node group.
        content.invoke(composer, 6)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = SimpleLayoutRestarter(modifier, content, changed, 1.toByte())
    }
}

/** Adds one menu item per activity that can process the selected text. */
fun addProcessTextItems(
    builder: ContextMenuBuilder,
    context: Context,
    editable: Boolean,
    text: CharSequence,
    selection: Long,
) {
    // Nothing is added for a collapsed selection or empty text. An empty activity list adds no
    // separators, so separators appear only around at least one item.
    if (!TextRanges.collapsed(selection) && text.length != 0) {
        val packageManager = context.packageManager
        @Suppress("UNCHECKED_CAST")
        val activities = ProcessTextActivities.QUERY.invoke(context) as List<ResolveInfo>
        if (!activities.isEmpty()) {
            builder.addSeparator()
            for (index in 0 until activities.size) {
                val info = activities[index]
                // Keys come from list position, so each item gets a distinct key within one query.
                val key = ProcessTextKey(index)
                val itemLabel = info.loadLabel(packageManager).toString()
                // Each action keeps the context, the resolved activity, the editable flag, the
                // text and the packed selection it needs to launch the activity.
                val action = ProcessTextAction(context, info, editable, text, selection)
                val item = ContextMenuItem(key, itemLabel, 0, action)
                builder.items.add(item)
            }
            builder.addSeparator()
        }
    }
}

/** Waits for an event in which every change is a press. */
suspend fun awaitAllDown(scope: PointerScope): PointerEventData {
    // Events are read and discarded until every change is a press. Already-consumed presses still
    // count, and an event with no changes also satisfies the check.
    var event: PointerEventData
    do {
        event = scope.awaitPointerEvent(PointerPass.Main)
    } while (!event.changes.all { PointerChanges.changedToDownIgnoreConsumed(it) })
    return event
}

suspend fun runGestureScope(
    scope: GestureScope,
    mouseObserver: MouseObserver,
    textObserver: DragSelectionObserver,
) {
    // The cast throws if the scope is not a GestureNode.
    val node = scope as GestureNode
    val viewConfiguration = ComposeHelpers.requireLayoutNode(node).viewConfiguration
    // One counter is created per call to this function and shared by every gesture the block
    // handles, so click counts carry across presses.
    val clickCounter = ClickCounter(0)
    clickCounter.viewConfiguration = viewConfiguration
    CommonOps.awaitEachGesture(scope, SelectionGestureBlock(clickCounter, mouseObserver, textObserver, null))
}

/**
 * Requires a sorted ascending array. It returns a matching index (any one of several duplicates)
 * or -(insertion point + 1). For example, in [10, 20, 30] the key 25 narrows low to 2, giving -3.
 */
fun binarySearchLong(
    a: LongArray,
    key: Long,
): Int {
    var low = 0
    var high = a.size - 1
    while (low <= high) {
        val mid = (low + high).ushr(1) // safe from overflows
        val midVal = a[mid]
        when {
            key > midVal -> low = mid + 1 // key is in the upper half
            key < midVal -> high = mid - 1 // key is in the lower half
            else -> return mid // key found
        }
    }
    return -(low + 1) // key not found
}

/**
 * Returns (width, height) of the handle cluster. At scale 1: type 0 gives 128.4 × 148.8 (159.6
 * tall when alternate), type 1 gives 150.8 square, type 5 gives 132 square, and other types give
 * 136 × 129.2 (alternate) or 150.48 × 66.
 */
fun computeHandleDims(layoutType: Int, scale: Double, alternate: Boolean) = when (layoutType) {
    0 -> {
        val size = 60.0 * scale
        ValuePair(2.14 * size, 2.48 * size + (if (alternate) size * 0.18 else 0.0))
    }

    1 -> {
        val size = 58.0 * scale * 2.6
        ValuePair(size, size)
    }

    5 -> {
        val size = 8.0 * scale + 62.0 * scale * 2.0
        ValuePair(size, size)
    }

    else -> if (alternate) {
        val size = 68.0 * scale
        ValuePair(2.0 * size, size * 1.9)
    } else {
        val size = 66.0 * scale
        ValuePair(2.28 * size, size)
    }
}

/**
 * All four edges are inclusive: with left 0 and width 10, x = 10 is inside. NaN coordinates fail
 * every comparison and return false.
 */
fun containsPoint(area: Rect2, point: TouchCenter): Boolean {
    val x = point.x
    val left = area.left
    if (x >= left && x <= left + area.width) {
        val y = point.y
        val top = area.top
        if (y >= top && y <= top + area.height) {
            return true
        }
    }
    return false
}

/**
 * Every non-null position gives the same shared label alignment. Null throws
 * IllegalArgumentException with "Unknown position: null".
 */
fun Alignment3?.toAnchor(): BoxAlignment {
    if (this !is Alignment3) {
        throw IllegalArgumentException("Unknown position: $this")
    }
    return SharedStatics.labelAlignment
}

/**
 * When the view has no parent, falls back to a ViewParent stored in a view tag. A tag of another
 * type is ignored by the safe cast, giving null.
 */
fun View.findViewParent(): ViewParent? {
    val viewParent = this.parent
    if (viewParent != null) return viewParent
    val keyedParent = getTag(2131034215) as? ViewParent
    if (keyedParent != null) return keyedParent

    return null
}

fun TextLayoutResult.getCursorOffset(
    offset: Int,
    leftSelection: Boolean,
    rightSelection: Boolean,
): Long {
    val paragraphs = multiParagraph
    val layoutSize = size
    // An offset whose line index is not below lineCount returns the unspecified packed offset.
    val line = paragraphs.lineForOffset(offset)
    if (line >= paragraphs.lineCount) {
        // packed unspecified offset
        return 9205357640488583168L
    }
    // When exactly one selection side is set, direction is read at the offset itself; otherwise it
    // is read one character back, clamped at 0. If the paragraph direction there matches the bidi
    // run at the offset, the primary horizontal position is used.
    val usePrimary = paragraphDirection(
        if (leftSelection && !rightSelection || !leftSelection && rightSelection) offset else Math.max(offset - 1, 0)
    ) == bidiRunDirection(offset)
    paragraphs.requireIndexInRange(offset)
    val length = (paragraphs.intrinsics.annotatedText as AnnotatedText).text.length
    val infos = paragraphs.paragraphInfos
    // An offset equal to the text length belongs to the last paragraph, since no paragraph starts
    // there; other offsets are found by search.
    val entry = infos[if (offset == length) infos.size - 1 else CommonOps.findParagraphIndex(offset, infos)]
    val paragraph = entry.paragraph
    val localIndex = entry.localIndex(offset)
    val lineLayout = paragraph.layout
    // x is clamped to [0, width] and y, the line bottom, to [0, height]. Both bounds come from the
    // int halves of the packed layout size.
    val x = RangeUtils.coerceIn(
        if (usePrimary) lineLayout.primaryHorizontal(localIndex, false) else lineLayout.secondaryHorizontal(localIndex, false),
        0.0f,
        (layoutSize shr 32).toInt().toFloat()
    )
    val y = RangeUtils.coerceIn(paragraphs.lineBottom(line), 0.0f, (layoutSize and 0xffffffffL).toInt().toFloat())
    // x goes in the high 32 bits and y in the low bits, masked so y's sign cannot affect x.
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

/**
 * Passes an empty list to the semantics action and returns the first result the action added.
 * Returns null when the action is missing, has no function, or reports false.
 */
fun getFirstHit(line: SemanticsEntry): TextLayoutResult? {
    val results = ArrayList<TextLayoutResult>()
    val key = SemanticsActions.getTextLayoutResult
    val action = line.config.getOrNull(key) as ActionInfo?
    if (action != null) {
        val function = action.action as FunctionOne?
        if (function != null && function.invoke(results) as Boolean) {
            return results[0]
        }
    }
    return null
}

/**
 * Reads the five bits starting at offset, giving 0..31. For example, 352 (binary 101100000) at
 * offset 5 gives 11.
 */
fun Int.extractFiveBits(offset: Int): Int {
    return (this shr offset) and 0x1F
}

fun Int.extractFiveBitsAlt(offset: Int): Int {
    return (this shr offset) and 0x1F
}

/** Inserts a pair of elements at [index]. */
fun Array<Any?>.insertTwoElements(
    index: Int,
    elementOne: Any?,
    elementTwo: Any?,
): Array<Any?> {
    // The result is two slots longer. Elements from index onward move up by two, and the pair
    // fills the gap. For example, [a, b] with index 1 gives [a, x, y, b]. index may equal size,
    // which appends.
    val newArray = arrayOfNulls<Any?>(this.size + 2)
    System.arraycopy(this, 0, newArray, 0, index)
    System.arraycopy(this, index, newArray, index + 2, this.size - index)
    newArray[index] = elementOne
    newArray[index + 1] = elementTwo
    return newArray
}

/**
 * True only when the top-left x and y halves have equal bits and all four corners hold the same
 * packed value. Raw bits are compared, so 0.0 and -0.0 differ. roundRect output with (8, 8)
 * passes; (8, 4) fails.
 */
val RoundedRect.hasUniformCorners: Boolean
    get() = (topLeftRadius ushr 32) == (topLeftRadius and 0xFFFFFFFF) &&
        topLeftRadius == topRightRadius &&
        topLeftRadius == bottomRightRadius &&
        topLeftRadius == bottomLeftRadius

fun addTouchTarget(
    targets: ArrayList<TouchTarget>,
    layoutType: Int,
    profile: TouchProfile,
    area: Rect2,
    button: ControllerButton,
    x: Double,
    y: Double,
    size: Double,
    shape: TargetShape,
    group: TargetGroup,
) {
    // The name joins layout type, profile id and button code, so the same trio always yields the
    // same name-based UUID and identical IDs across runs.
    val bytes = ("nova.android.touch.normal-default.v1/" + layoutType + "/" + profile.id + "/" + button.code).toByteArray()
    val uuid = UUID.nameUUIDFromBytes(bytes)
    // x and y are relative to the area, and the stored center is absolute.
    val center = offsetOrigin(area, x, y)
    targets.add(TouchTarget(uuid, button, center, size, shape, group))
}

/** Adds a circular action target. */
fun addCircleTarget(
    targets: ArrayList<TouchTarget>,
    layoutType: Int,
    profile: TouchProfile,
    area: Rect2,
    button: ControllerButton,
    x: Double,
    y: Double,
    size: Double,
) {
    // Fixes the shape to a circle and the group to ACTIONS; size is passed through as the target's
    // diameter or side.
    addTouchTarget(targets, layoutType, profile, area, button, x, y, size, TargetShape.CIRCLE, TargetGroup.ACTIONS)
}

fun checkOutsideSafeArea(
    issues: ArrayList<LayoutIssue>,
    layout: TouchLayout,
    label: String,
    center: TouchCenter,
    size: Double,
) {
    // Builds a square of side size around the center. Containment is tested with the double edges,
    // while overflow is tested on their float forms.
    val half = size / 2.0
    val x = center.x
    val left = x - half
    val right = x + half
    val y = center.y
    val top = y - half
    val bottom = y + half
    val leftF = left.toFloat()
    val rightF = right.toFloat()
    val topF = top.toFloat()
    val bottomF = bottom.toFloat()
    // Any edge that is not finite as a float, NaN included, or a box with zero or negative width
    // or height, is reported as PROJECTION_OVERFLOW. For example, size 0 makes left equal right.
    if (Math.abs(leftF) <= Float.MAX_VALUE &&
        Math.abs(rightF) <= Float.MAX_VALUE &&
        Math.abs(topF) <= Float.MAX_VALUE &&
        Math.abs(bottomF) <= Float.MAX_VALUE &&
        !(leftF >= rightF) &&
        !(topF >= bottomF)
    ) {
        val safeArea = layout.safeArea
        val safeLeft = safeArea.left
        // Safe-area edges are inclusive. Crossing any side adds exactly one OUTSIDE_SAFE issue,
        // and a fitting box adds nothing.
        if (!(left < safeLeft) && !(right > safeLeft + safeArea.width)) {
            val safeTop = safeArea.top
            if (!(top < safeTop) && !(bottom > safeTop + safeArea.height)) {
                return
            }
        }
        issues.add(LayoutIssue(label, IssueKind.OUTSIDE_SAFE))
        return
    }
    issues.add(LayoutIssue(label, IssueKind.PROJECTION_OVERFLOW))
}

fun addTouchTargets(
    layoutType: Int,
    markers: ArrayList<ButtonMarker>,
    area: Rect2,
    targets: ArrayList<TouchTarget>,
    profile: TouchProfile,
    scale: Double,
    alternate: Boolean,
    originX: Double,
    originY: Double,
) {
    val dims = computeHandleDims(layoutType, scale, alternate)
    // The center is half the cluster size plus the origin. For type 0 in alternate mode, the extra
    // height is removed first, so the center ignores that added strip.
    val centerX = (dims.first as Number).toDouble() / 2.0 + originX
    val extra = if (layoutType == 0 && alternate) scale * 60.0 * 0.18 else 0.0
    val centerY = ((dims.second as Number).toDouble() - extra) / 2.0 + originY
    val buttonA = ControllerButton.A
    val buttonB = ControllerButton.B
    when (layoutType) {
        0 -> {
            // At scale 1 with origin 0, the center is (64.2, 74.4). The B marker lands at (30,
            // 50.4) and the A marker at (98.4, 30). The B target lands at (30, 118.8) and the A
            // target at (98.4, 98.4), so the vertical offsets are mirrored between markers and
            // targets.
            val size = scale * 60.0
            val dx = 0.57 * size
            val leftX = centerX - dx
            val lowDy = size * 0.4
            markers.add(ButtonMarker(buttonB, offsetOrigin(area, leftX, centerY - lowDy), size))
            val rightX = centerX + dx
            val highDy = 0.74 * size
            markers.add(ButtonMarker(buttonA, offsetOrigin(area, rightX, centerY - highDy), size))
            addCircleTarget(targets, layoutType, profile, area, buttonB, leftX, centerY + highDy, size)
            addCircleTarget(targets, layoutType, profile, area, buttonA, rightX, centerY + lowDy, size)
        }

        1 -> {
            val size = scale * 58.0
            // Places X above, Y left, A right and B below, each 0.78 × size from the center (45.24
            // at scale 1).
            val spread = size * 0.78
            addCircleTarget(targets, layoutType, profile, area, ControllerButton.X, centerX, centerY - spread, size)
            addCircleTarget(targets, layoutType, profile, area, ControllerButton.Y, centerX - spread, centerY, size)
            addCircleTarget(targets, layoutType, profile, area, buttonA, centerX + spread, centerY, size)
            addCircleTarget(targets, layoutType, profile, area, buttonB, centerX, centerY + spread, size)
        }

        5 -> {
            val size = 62.0 * scale
            // A and B sit on a row above the center and C sits below. The spread is half a button
            // plus a 4 × scale gap.
            val spread = 4.0 * scale + size / 2.0
            val upperY = centerY - spread
            addCircleTarget(targets, layoutType, profile, area, buttonA, centerX - spread, upperY, size)
            addCircleTarget(targets, layoutType, profile, area, buttonB, centerX + spread, upperY, size)
            addCircleTarget(targets, layoutType, profile, area, ControllerButton.C, centerX, centerY + spread, size)
        }

        else -> if (alternate) {
            val size = scale * 68.0
            val dx = size * 0.5
            // Alternate mode staggers B lower-left and A upper-right; otherwise both sit level,
            // 0.64 × size either side.
            val dy = size * 0.42
            addCircleTarget(targets, layoutType, profile, area, buttonB, centerX - dx, centerY + dy, size)
            addCircleTarget(targets, layoutType, profile, area, buttonA, centerX + dx, centerY - dy, size)
        } else {
            val size = scale * 66.0
            val dx = size * 0.64
            addCircleTarget(targets, layoutType, profile, area, buttonB, centerX - dx, centerY, size)
            addCircleTarget(targets, layoutType, profile, area, buttonA, centerX + dx, centerY, size)
        }
    }
}

/**
 * Adds one region whose left and top are offset from the area's corner by the first two values.
 * The last two values are passed through as the rectangle's remaining arguments;
 * addSelectionTargets passes the menu width and 28.0 there.
 */
fun addMenuTarget(
    targets: ArrayList<GroupRegion>,
    cleared: Rect2,
    occurrenceContext: TargetGroup,
    user: Double,
    sub: Double,
    gId: Double,
    parentRowPos: Double,
) {
    targets.add(
        GroupRegion(
            occurrenceContext,
            Rect2(
                cleared.left + user,
                cleared.top + sub,
                gId,
                parentRowPos,
            ),
        ),
    )
}

fun addSelectionTargets(
    layoutType: Int,
    width: Double,
    regions: ArrayList<GroupRegion>,
    area: Rect2,
    targets: ArrayList<TouchTarget>,
    profile: TouchProfile,
    y: Double,
    gap: Double,
) {
    // layout type 5 has no SELECT button
    val hasSelect = layoutType != 5
    // The menu region is centered horizontally, with y as its vertical middle (top y - 14, height
    // 28). For example, width 400 and gap 16 give a 184-wide region from x 108, with SELECT at 150
    // and START at 250. Without SELECT the region is 84 wide from 158 and START sits at 200.
    val menuWidth = if (hasSelect) gap + 168.0 else 84.0
    val group = TargetGroup.MENU
    addMenuTarget(regions, area, group, (width - menuWidth) / 2.0, y - 14.0, menuWidth, 28.0)
    if (hasSelect) {
        addPillTarget(targets, layoutType, profile, area, ControllerButton.SELECT, width / 2.0 - 42.0 - gap / 2.0, y, group)
    }
    val startX = width / 2.0 + (if (hasSelect) gap / 2.0 + 42.0 else 0.0)
    addPillTarget(targets, layoutType, profile, area, ControllerButton.START, startX, y, group)
}

fun addPillTarget(
    targets: ArrayList<TouchTarget>,
    layoutType: Int,
    profile: TouchProfile,
    area: Rect2,
    button: ControllerButton,
    x: Double,
    y: Double,
    group: TargetGroup,
) {
    // The fixed pill size of 28 matches the menu region height used in addSelectionTargets.
    addTouchTarget(targets, layoutType, profile, area, button, x, y, 28.0, TargetShape.PILL, group)
}
