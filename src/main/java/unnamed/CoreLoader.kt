/*
 * Starts an emulator session and also holds several small coroutine bodies used by the UI.
 * startSession waits for app startup and opens the core on Dispatchers.Default. It can then
 * restore a pending scene, and it applies native settings through applyCoreSettings. Last, it
 * publishes SessionRunning and launches the frame and lifecycle jobs. After each suspension it
 * checks again that the session is still the current, unclosed one; if not, it closes the handle
 * and cleans up. The other functions drive a fling, drain a work queue, forward messages, blink a
 * cursor, animate presses and run a task after a job ends.
 */
package unnamed

import android.util.Log

import cn.taldelix.nova.core.NativeBridge
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * nativeStart comes last, so the core starts only after speed, video options, save slot and
 * surface are set. Fast-forward gives speed 4, otherwise 1, and a null flow value counts as off.
 */
internal fun applyCoreSettings(handle: NativeHandle, session: EmulatorSession) {
    val speed = if (session.fastForwardFlow.value == true) 4 else 1
    NativeBridge.nativeSetSpeed(handle.requirePtr(), speed)
    NativeBridge.nativeSetVideoOptions(
        handle.requirePtr(),
        session.app.preferences.videoScaleMode.state.value == ScaleMode.PIXEL_ALIGNED,
    )
    session.saveSlotFlow.value = session.app.frameSource.resolve(session.game.app, handle)
    // With no surface yet, attaching is skipped and the core still starts.
    session.surface?.let { NativeBridge.nativeAttachSurface(handle.requirePtr(), it) }
    NativeBridge.nativeStart(handle.requirePtr())
}

internal suspend fun settleFling(node: FlingNode, velocity: FlingVelocity) {
    // The factor is -1.0f for reversed nodes and 1.0f otherwise.
    val scaled = if (node.isReversed()) {
        VelocityMath.scale(velocity.packed, -1.0f)
    } else {
        VelocityMath.scale(velocity.packed, 1.0f)
    }
    // Only the component along the node's axis is passed to flingBy.
    val amount = if (node.orientation == ScrollAxis.Vertical) VelocityMath.y(scaled) else VelocityMath.x(scaled)
    node.flingBy(amount)
}

internal suspend fun drainWorkQueue(queue: WorkQueue) {
    // Each wakeup drains every pending entry, so wakeups that arrive during a drain lead only to
    // extra passes.
    for (ignored in queue.wakeups) {
        while (true) {
            val registry = queue.registry
            // Claims the first pending entry so no other worker picks it up.
            val item = synchronized(registry) {
                val entry = registry.tasks.values.firstOrNull { it.state == WorkState.PENDING }
                if (entry != null) {
                    entry.state = WorkState.STAGING
                    entry.item
                } else {
                    null
                }
            }
            // Processing runs outside the lock, so other workers can claim entries while this item
            // is handled.
            if (item == null) break
            queue.process(item)
        }
        // onDrained runs on the main thread once per drain pass.
        withContext(Dispatchers.Main.immediate) { queue.onDrained() }
    }
}

internal suspend fun forwardMessages(source: MessageSource, notifier: Notifier) {
    withFrameMillis { }
    // A null message flow ends the function without collecting.
    val messages = source.messages() ?: return
    messages.collect { notifier.show(it) }
}

internal suspend fun blinkCursor(previous: Job?, cursor: CursorBlink) {
    // Waiting for the previous job stops two blink loops from writing alpha at the same time.
    if (previous != null) {
        previous.cancel()
        previous.join()
    }
    try {
        cursor.alpha.set(1.0f)
        // With blinking off, the cursor stays fully visible until cancelled.
        if (!cursor.blinkEnabled) {
            awaitCancellation()
        }
        // Alpha toggles every 500 ms, which makes a one-second cycle.
        while (true) {
            delay(500L)
            cursor.alpha.set(0.0f)
            delay(500L)
            cursor.alpha.set(1.0f)
        }
    } finally {
        // Hides the cursor on cancellation or on any other exit.
        cursor.alpha.set(0.0f)
    }
}

internal suspend fun startSession(session: EmulatorSession) {
    val uiState = session.uiState
    val game = session.game
    val app = session.app
    app.startup.ready.await()
    session.launchAttempted = true
    // The session may have been closed or replaced during the wait; sessions are compared by
    // identity.
    if (session.closed || app.sessions.current.value !== session) {
        session.cleanup()
        return
    }
    session.loading = true
    // Only Game Boy Advance games get the bundled firmware path.
    val firmwarePath = if (game.platform == Platform.GAME_BOY_ADVANCE) {
        BundledFiles.bundledFirmware.absolutePath
    } else {
        null
    }
    val result = withContext(Dispatchers.Default) { session.openCore(firmwarePath) }
    session.loading = false
    // If the session went stale while the core was opening, a handle that opened is closed so it
    // is not leaked.
    if (session.closed || app.sessions.current.value !== session) {
        result.getOrNull()?.close()
        session.cleanup()
        return
    }
    val error = result.exceptionOrNull()
    if (error != null) {
        session.cleanup()
        // CoreOpenException carries its own reason; other failures map to fixed reason codes.
        val reason = when (error) {
            is CoreOpenException -> error.reason
            is OutOfMemoryError -> LaunchFailure("out-of-memory")
            else -> LaunchFailure("core-open-failed")
        }
        Log.w("NovaGame", "Core\u6253\u5f00\u5931\u8d25\uff1a" + error.javaClass.simpleName)
        uiState.value = SessionFailed(reason)
        if (session.pendingScene != null) {
            Notifier.showMessage(app.context, 2131296331)
        }
        session.finish()
        return
    }
    val handle = result.getOrThrow()
    val scene = session.pendingScene
    // With a scene, settings are applied only after a successful restore, and started is true only
    // if the scene is still pending afterwards.
    val started = if (scene != null) {
        val sceneStore = app.sceneStore
        val restore = handle::restoreState
        val onRestoreFailed = { _: Throwable? -> handle.close() }
        sceneStore.ensureLoaded()
        // null: the failure was already reported from a catch block.
        val restored: Boolean? = try {
            sceneStore.restore(scene, restore) && run {
                applyCoreSettings(handle, session)
                sceneStore.isPending(scene)
            }
        } catch (e: Exception) {
            onRestoreFailed(e)
            null
        } catch (e: OutOfMemoryError) {
            onRestoreFailed(e)
            null
        } catch (e: Throwable) {
            onRestoreFailed(null)
            throw e
        }
        when (restored) {
            true -> true
            // A false result closes the handle here; in the null case the catch block already
            // closed it.
            false -> {
                onRestoreFailed(null)
                false
            }
            null -> false
        }
    } else {
        try {
            applyCoreSettings(handle, session)
            true
        } catch (e: Exception) {
            Log.w("NovaGame", "Core\u914d\u7f6e\u5931\u8d25\uff1a" + e.javaClass.simpleName)
            handle.close()
            false
        } catch (e: OutOfMemoryError) {
            Log.w("NovaGame", "Core\u914d\u7f6e\u5185\u5b58\u4e0d\u8db3")
            handle.close()
            false
        }
    }
    // When started is false the handle is already closed, so it is closed here only if start
    // worked but the session went stale.
    if (!started || session.closed || app.sessions.current.value !== session) {
        if (started) {
            handle.close()
        }
        session.cleanup()
        uiState.value = SessionFailed(
            LaunchFailure(if (scene == null) "core-start-failed" else "scene-restore-failed")
        )
        if (scene != null) {
            Notifier.showMessage(app.context, 2131296331)
        }
        session.finish()
        return
    }
    // From here the session owns the handle.
    session.nativeHandle = handle
    // A failure to record play time is only logged, but cancellation is rethrown.
    try {
        withContext(Dispatchers.IO) { app.recents.markPlayed(game.app) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.w(
            "NovaGame",
            "\u66f4\u65b0\u6700\u8fd1\u6e38\u73a9\u65f6\u95f4\u5931\u8d25\uff1a" + e.javaClass.simpleName,
        )
    }
    if (!session.closed && app.sessions.current.value === session) {
        uiState.value = SessionRunning
        if (scene != null && !session.closed && app.sessions.current.value === session) {
            val sceneStore = app.sceneStore
            sceneStore.ensureLoaded()
            // The restored scene is removed and persisted only if it is still pending.
            if (sceneStore.isPending(scene)) {
                sceneStore.scenes.remove(scene.id)
                sceneStore.persist()
            }
            session.pendingScene = null
        }
        val slots = app.slots
        val entries = slots.entries
        SlotRegistry.checkMainThread()
        if (slots.app.sessions.current.value === session) {
            val slot = entries[slots.focus.slotId]
            // The focused slot's pending flag is cleared only when the slot belongs to this game.
            if (slot != null && slot.game.app == game.app) {
                entries[slot.id] = slot.copy(pending = false)
                slots.notifyChanged()
            }
        }
        session.onStarted()
        session.onResumed()
        // The frame loop, input routing and lifecycle watching start only if the session is still
        // current after the start and resume callbacks.
        if (!session.closed && app.sessions.current.value === session) {
            session.frameJob = app.scope.launch { session.runFrameLoop() }
            app.inputRouter()?.attach(session)
            session.watchJob = app.scope.launch { session.watchLifecycle() }
        }
    }
}

internal suspend fun CoroutineScope.runIndication(indicator: PressIndicator) {
    try {
        // Handles events one at a time, in order of arrival; the 6 dp radius and 1 dp stroke are
        // converted to pixels for each event.
        while (isActive) {
            val event = indicator.events.receive()
            val radius = indicator.density.dpToPx(6.0f)
            val stroke = indicator.density.dpToPx(1.0f)
            indicator.animate(indicator.animation, event, radius, stroke)
        }
    } finally {
        // Clears activeJob whenever the loop ends, including on cancellation.
        indicator.activeJob = null
    }
}

internal suspend fun runAfter(job: Job, task: PendingTask) {
    // The task runs once the job has completed, whether normally or by cancellation; join throws
    // if the caller itself is cancelled.
    job.join()
    task.run()
}
