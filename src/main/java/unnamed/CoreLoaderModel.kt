// CoreLoader.kt names the session, app and helper pieces differently from the Java files; these
// point its names at the Java members and add the few helper types only it uses.
package unnamed

import android.content.Context
import android.view.Choreographer
import cn.taldelix.nova.core.NativeBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.UUID
import java.util.WeakHashMap
import kotlin.Unit

typealias ScaleMode = ScalingMode
typealias BundledFiles = RomIdentifier

val AppPreferences.videoScaleMode: ReadOnlyStateFlow<*>
    get() = scaleMode

val ImportInbox2.frameSource: SaveStore
    get() = fileStore

/** The cheats applied to the core for a game, as the save slot flow publishes them. */
fun SaveStore.resolve(gameId: String, handle: NativeHandle): List<Cheat> = applyCheats(gameId, handle as PreviewSession)

val GameConfig.app: String
    get() = gameId

val ImportInbox2.context: Context
    get() = app

fun NativeHandle.restoreState(bytes: ByteArray): Boolean = NativeBridge.nativeRestoreState(requirePtr(), bytes)

/** Waits a frame of the main thread's Choreographer, then runs [onFrame] with its time in ms. */
suspend fun <R> withFrameMillis(onFrame: (Long) -> R): R {
    val nanos = withContext(Dispatchers.Main) {
        suspendCancellableCoroutine<Long> { k -> Choreographer.getInstance().postFrameCallback { k.resume(it) {} } }
    }
    return onFrame(nanos / 1_000_000L)
}

// ---- session start (startSession, run by SessionTask kind 4) ----

/** Why a start failed: a short code. */
data class LaunchFailure(val code: String)

class CoreOpenException(val reason: LaunchFailure) : Exception(reason.code)

/** The stopped state of a session whose start failed. */
class SessionFailed(val reason: LaunchFailure) : PlayerState(2)

val SessionRunning: PlayerState
    get() = ActiveSessionState.INSTANCE

val EmulatorSession.uiState: n62
    get() = playerState

/** Startup is done once NovaApplication's once-only block has run. */
object AppStartup {
    val ready: AppStartup
        get() = this

    suspend fun await() {
        while (!RomIdentifier.initialized) delay(10L)
    }
}

val ImportInbox2.startup: AppStartup
    get() = AppStartup

/** The selected session. */
val ImportInbox2.sessions: ReadOnlyStateFlow<*>
    get() = selectionFlow

val ReadOnlyStateFlow<*>.current: MutableFlow
    get() = state

private class StartFlags {
    var launchAttempted = false
    var loading = false
}

private val startFlags = WeakHashMap<EmulatorSession, StartFlags>()

private val EmulatorSession.flags: StartFlags
    get() = synchronized(startFlags) { startFlags.getOrPut(this) { StartFlags() } }

/** Set once startSession has begun: SessionTask kind 4 starts a session once. */
var EmulatorSession.launchAttempted: Boolean
    get() = flags.launchAttempted
    set(value) {
        flags.launchAttempted = value
    }

var EmulatorSession.loading: Boolean
    get() = flags.loading
    set(value) {
        flags.loading = value
    }

val EmulatorSession.closed: Boolean
    get() = released || closing

/** Ends a start that goes no further: the session, stale or failed, is released. */
fun EmulatorSession.cleanup() {
    loading = false
    release()
}

fun EmulatorSession.finish() = release()

fun EmulatorSession.openCore(firmwarePath: String?): Result<PreviewSession> =
    runCatching { NetUtils.H(saveDir.absolutePath, game.platform, firmwarePath) }

var EmulatorSession.pendingScene: SaveSnapshot?
    get() = pendingSnapshot
    set(value) {
        pendingSnapshot = value
    }

var EmulatorSession.nativeHandle: PreviewSession?
    get() = nativeSession
    set(value) {
        nativeSession = value
        attachedFlow.value = value
    }

/** The store of in-memory snapshots waiting to be restored into a starting core. */
val ImportInbox2.sceneStore: Store
    get() = store

/** The snapshots live in memory; taking them up binds the store to its owner thread. */
fun Store.ensureLoaded() = checkOwnerThread()

fun Store.restore(scene: SaveSnapshot, restore: (ByteArray) -> Boolean): Boolean = readIfValid(scene) { restore(it) }

fun Store.isPending(scene: SaveSnapshot): Boolean = matchesEntry(scene)

@Suppress("UNCHECKED_CAST")
val Store.scenes: MutableMap<String, Any?>
    get() = first as MutableMap<String, Any?>

fun Store.persist() = publishValues()

fun EmulatorSession.onStarted() {
    updatePauseState()
    applyButtons()
}

fun EmulatorSession.onResumed() {
    audioAbandon()
    updatePauseState()
    syncInputState()
}

var EmulatorSession.frameJob: Job?
    get() = (ownJob as? CancelableJob)?.kx()
    set(value) {
        ownJob = value?.let { CancelableJob(it) }
    }

var EmulatorSession.watchJob: Job?
    get() = (stateJob as? CancelableJob)?.kx()
    set(value) {
        stateJob = value?.let { CancelableJob(it) }
    }

fun ContextScope.launch(block: suspend CoroutineScope.() -> Unit): Job = Kx.kscope(this).launch(block = block)

/**
 * The session's watchers: BackgroundSuspendTask kind 1 launches SessionTask kinds 0-4 (input settings, audio
 * focus, gamepads, the frame rate; kind 4 finds the session started).
 */
suspend fun EmulatorSession.runFrameLoop() = runTask(BackgroundSuspendTask(this, null, 1))

/** Follows the scaling mode into the core (SessionTask kind 5). */
suspend fun EmulatorSession.watchLifecycle() = runTask(SessionTask(this, null, 5))

// The task runs in this coroutine's context (the app scope's main dispatcher), as a child of this call.
private suspend fun runTask(task: SuspendLambda) = coroutineScope {
    CoroutineLauncher.launch(this, coroutineContext, null, task, 2)
    Unit
}

/** The LAN host, when it is hosting a room the session's input goes to. */
fun ImportInbox2.inputRouter(): HostingManager? = historyState?.takeIf { it.hostingId != null }

fun HostingManager.attach(session: EmulatorSession) = hostRoom(session)

val ImportInbox2.recents: GameLibrary
    get() = deviceStore

/** Stamps a game's lastUsedAt, which the library's "recent" order sorts by, under the library's lock. */
fun GameLibrary.markPlayed(gameId: String) {
    LibraryActions.lock(this)
    try {
        val game = (gamesFlow.value as List<*>).firstOrNull { (it as GameConfig).gameId == gameId } as GameConfig? ?: return
        LibraryActions.put(this, GameConfig.copy(game, null, null, null, 0L, null, null, null, System.currentTimeMillis(), null, null, 0xFFFF and 512.inv()))
    } finally {
        lock.kx.unlock(null)
    }
}

// startSession's game slots are the app's windows: the focused window's state stops waiting for its snapshot
// (resumable) once its game's core has started.
typealias SlotRegistry = GameWindowManager

val ImportInbox2.slots: GameWindowManager
    get() = windowManager

val GameWindowManager.entries: MutableMap<UUID, WindowState>
    get() = windowStates

val GameWindowManager.focus: WindowRegistry
    get() = registry

val WindowRegistry.slotId: UUID?
    get() = focusedId

val GameWindowManager.app: ImportInbox2
    get() = host

fun GameWindowManager.notifyChanged() = publishWindows()

fun WindowState.copy(pending: Boolean): WindowState = WindowState.copy(this, null, null, null, false, pending, false, null, 0xFF and 32.inv())

// ---- helpers of the scroll, work queue, message, cursor and press indication code ----

enum class ScrollAxis { Vertical, Horizontal }

/** A velocity packed as two floats, x in the high 32 bits and y in the low ones. */
class FlingVelocity(val packed: Long)

object VelocityMath {
    fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    fun x(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    fun y(packed: Long): Float = Float.fromBits(packed.toInt())

    fun scale(packed: Long, factor: Float): Long = pack(x(packed) * factor, y(packed) * factor)
}

interface FlingNode {
    val orientation: ScrollAxis

    fun isReversed(): Boolean

    suspend fun flingBy(amount: Float)
}

enum class WorkState { PENDING, STAGING }

class WorkEntry(val item: Any) {
    var state = WorkState.PENDING
}

class WorkRegistry {
    val tasks = LinkedHashMap<Any, WorkEntry>()
}

interface WorkQueue {
    val wakeups: ReceiveChannel<Unit>
    val registry: WorkRegistry

    suspend fun process(item: Any)

    fun onDrained()
}

interface MessageSource {
    fun messages(): Flow<Int>?
}

/** Shows messages (string ids) as toasts. */
fun interface Notifier {
    fun show(messageId: Int)

    companion object {
        fun showMessage(context: Context, messageId: Int) = Toasts.show(context, messageId)
    }
}

class FloatCell(var value: Float) {
    fun set(value: Float) {
        this.value = value
    }
}

class CursorBlink(val blinkEnabled: Boolean) {
    val alpha = FloatCell(0.0f)
}

interface PressIndicator {
    val events: ReceiveChannel<Any>
    val density: PixelDensity
    val animation: Any?
    var activeJob: Job?

    suspend fun animate(animation: Any?, event: Any, radius: Float, stroke: Float)
}

class PixelDensity(val density: Float) {
    fun dpToPx(dp: Float): Float = dp * density
}
