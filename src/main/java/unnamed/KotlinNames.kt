// The first commit's .kt files name some of the app's Java classes differently from the Java files;
// these aliases point the .kt names at the Java classes.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.UUID

/**
 * Each typealias only gives a second name, so values pass between the aliased and original names
 * with no conversion.
 */
typealias RomRepository = StoreLock
typealias SettingsPolicy = Callbacks
typealias ImportHandle = ImportRecord
typealias RetentionState = StageStatus
typealias ValueHolderFile = StateHolder2

// SaveStore.kt's names for the install identity store's members.
var InstallIdentityStore.serializer: Any?
    get() = uuidSupplier
    set(value) {
        uuidSupplier = value
    }

/**
 * read and write forward straight to load and save, so anything those throw reaches the caller
 * unchanged.
 */
fun InstallIdentityStore.read(): HostRecord = load()

fun InstallIdentityStore.write(record: HostRecord) = save(record)

/**
 * lastStartSec keeps the nullability of lastSession, and sessionId forwards hostId.
 */
val HostRecord.lastStartSec: Long?
    get() = lastSession

val HostRecord.sessionId: UUID
    get() = hostId

/** The library's import settings as ImportInbox reads them: shared files always stage into the private inbox. */
object LibraryImportSettings {
    /**
     * A MutableStateFlow typed as StateFlow. It starts at true and nothing here changes it, so
     * readers get true.
     */
    val privateStaging: StateFlow<Boolean> = MutableStateFlow(true)
}

/**
 * Every GameLibrary returns the same shared settings object.
 */
val GameLibrary.preferences: LibraryImportSettings
    get() = LibraryImportSettings

// TextFieldUtilsKt.kt's names: the touch-layout classes ...
typealias LayoutIssue = TouchFixedIssue
typealias IssueKind = SafeAreaViolation
typealias ControllerButton = MagicValue
typealias TargetShape = ButtonShape
typealias TouchProfile = TouchMode
typealias TouchLayout = TouchLayoutReference

// MarkerTouchCollector.kt's and SaveStore.kt's name for kotlin.Pair, which the Java files (GraphPainter) read as Pair.
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias KeyValuePair<A, B> = Pair

/**
 * code, id and safeArea are read-only views of the id, key and safe fields.
 */
val MagicValue.code: String
    get() = id

val TouchMode.id: String
    get() = key

val TouchLayoutReference.safeArea: Rect2
    get() = safe

// ... and the Compose pieces.
typealias PointerScope = PointerAwaiter
typealias PointerEventData = MotionEventClassifier
typealias PointerPass = Constraints2
typealias GestureScope = BaseChannel
/**
 * BooleanCell and LongCell name Kotlin's Ref cells. The value properties below read and write the
 * element field, so a lambda that captured the cell sees changes made through value.
 */
typealias BooleanCell = kotlin.jvm.internal.Ref.BooleanRef
typealias LongCell = kotlin.jvm.internal.Ref.LongRef
typealias EmbeddedViewHolder = InteropViewHolder
typealias TextLocaleList = LocaleItems
typealias ComposableSlot = ComposableBlock
typealias LabelSlot = ComposableBlock
typealias InteractionEvents = ModifierScope
typealias TypeStyle = ae2
typealias MotionToken = SyncProfile
typealias ValueConverter = lo2
typealias SizeValue = PackedSize
typealias FunctionOne = Function1<Any?, Any?>
typealias RoundedRect = RoundRect
typealias ContextMenuBuilder = ContextMenuScope
typealias ContextMenuItem = TextContextMenuItem

var kotlin.jvm.internal.Ref.BooleanRef.value: Boolean
    get() = element
    set(v) {
        element = v
    }

var kotlin.jvm.internal.Ref.LongRef.value: Long
    get() = element
    set(v) {
        element = v
    }

/**
 * The cast is unchecked: an element that is not a PointerChange fails only when it is read as one.
 */
@Suppress("UNCHECKED_CAST")
val MotionEventClassifier.changes: List<PointerChange>
    get() = pointers as List<PointerChange>

val Icons.viewConfiguration: ComponentStyle
    get() = style

/**
 * Unlike the Icons property, this reaches the style through the layout node that
 * LayoutNodeUtils.requireLayoutNode returns for node.
 */
fun PointerAwaiter.viewConfiguration(): ComponentStyle = LayoutNodeUtils.requireLayoutNode(node).style

fun ComponentStyle.longPressTimeoutMillis(): Long = borderColor

fun Density.fontScale(): Float = fontScale

/**
 * spToPx and pxToSp forward to toPxFromUnit and toUnitFromPx. The sp side is a packed Long, not a
 * Float.
 */
fun Density.spToPx(sp: Long): Float = toPxFromUnit(sp)

fun Density.pxToSp(px: Float): Long = toUnitFromPx(px)

val LocaleItems.locales: List<LocaleItem>
    @Suppress("UNCHECKED_CAST")
    get() = items as List<LocaleItem>

val LocaleItem.platformLocale: java.util.Locale
    get() = locale

val TypeScale.primaryStyle: ae2
    get() = bodyLarge

val TypeScale.secondaryStyle: ae2
    get() = bodySmall

fun TextStyle.color(): Long = textColor

fun UiComposer.currentCompositionLocalMap(): UiComposer.Locals = currentLocals()

fun ContextMenuScope.addSeparator() = separator()

fun SemanticsConfig.getOrNull(key: Any?): Any? = props[key]

/**
 * Each corner radius is a packed Long read straight from the RoundRect field, going clockwise from
 * top left.
 */
val RoundRect.topLeftRadius: Long
    get() = topLeft
val RoundRect.topRightRadius: Long
    get() = topRight
val RoundRect.bottomRightRadius: Long
    get() = bottomRight
val RoundRect.bottomLeftRadius: Long
    get() = bottomLeft
