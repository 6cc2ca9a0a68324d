/*
 * A suspend lambda with eight bodies, chosen by the kind byte. invoke never runs this instance
 * directly: it builds a fresh copy through create, binding the scope or reusing this task's
 * receiver, then runs that copy's invokeSuspend with Unit. Kinds 0 and 2 hand back what
 * invokeSuspend returns, and the rest return Unit. Kinds 0–6 each have their own body, and any
 * larger kind runs the last body.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;

import cn.taldelix.nova.MainActivity;

import java.util.LinkedHashMap;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundSuspendTask extends SuspendLambda implements ActionCallback2 {
    public final byte kind;
    /**
     * Not final, because kinds 0, 1 and 3 fill it in after construction with the scope passed to
     * create. The other kinds receive it through the four-argument constructor.
     */
    public Object receiver;
    public final Object argument;

    /**
     * This form leaves receiver null, so create must assign it before invokeSuspend reads it.
     */
    public BackgroundSuspendTask(Object argument, Child continuation, byte kind) {
        // The 2 matches the two parameters that invoke takes.
        super(2, continuation);
        this.kind = kind;
        this.argument = argument;
    }

    public BackgroundSuspendTask(Object receiver, Object argument, Child continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte kind = this.kind;
        Object obj = Unit.INSTANCE;
        CoroutineScope p = (CoroutineScope) p0;
        Child continuation = (Child) p1;
        switch (kind) {
            case 0:
                // Only kinds 0 and 2 return invokeSuspend's value: the stored flag, or the
                // resolved path or a Failure.
                return ((BackgroundSuspendTask) create(continuation, p)).invokeSuspend(obj);
            case 1:
                ((BackgroundSuspendTask) create(continuation, p)).invokeSuspend(obj);
                return obj;
            case 2:
                return ((BackgroundSuspendTask) create(continuation, p)).invokeSuspend(obj);
            case 3:
                ((BackgroundSuspendTask) create(continuation, p)).invokeSuspend(obj);
                return obj;
            case 4:
                ((BackgroundSuspendTask) create(continuation, p)).invokeSuspend(obj);
                return obj;
            case 5:
                ((BackgroundSuspendTask) create(continuation, p)).invokeSuspend(obj);
                return obj;
            case 6:
                ((BackgroundSuspendTask) create(continuation, p)).invokeSuspend(obj);
                return obj;
            default:
                ((BackgroundSuspendTask) create(continuation, p)).invokeSuspend(obj);
                return obj;
        }
    }

    @Override
    public final Child create(Child continuation, Object receiver) {
        byte kind = this.kind;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                BackgroundSuspendTask taskEither = new BackgroundSuspendTask((FlagState) argument,
                        continuation,
                        (byte) 0);
                taskEither.receiver = receiver;
                return taskEither;
            case 1:
                BackgroundSuspendTask backgroundSuspendTask = new BackgroundSuspendTask((EmulatorSession) argument,
                        continuation,
                        (byte) 1);
                backgroundSuspendTask.receiver = receiver;
                return backgroundSuspendTask;
            case 2:
                return new BackgroundSuspendTask((EmulatorSession) this.receiver,
                        (String) argument,
                        continuation,
                        (byte) 2);
            case 3:
                BackgroundSuspendTask taskEither2 = new BackgroundSuspendTask((LifecycleBoundScope) argument,
                        continuation,
                        (byte) 3);
                taskEither2.receiver = receiver;
                return taskEither2;
            case 4:
                return new BackgroundSuspendTask((MainActivity) this.receiver, (MutableState) argument,
                        continuation, (byte) 4);
            case 5:
                return new BackgroundSuspendTask((WindowState) this.receiver, (MainActivity) argument,
                        continuation, (byte) 5);
            case 6:
                return new BackgroundSuspendTask((DirectionTracker) this.receiver, (ValueTransform) argument,
                        continuation, (byte) 6);
            // Any kind above 6 becomes 7 in the copy.
            default:
                return new BackgroundSuspendTask((ValueSupplier) this.receiver, (ValueSupplier) argument,
                        continuation, (byte) 7);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        Object obj = Unit.INSTANCE;
        Object argument = this.argument;
        switch (kind) {
            case 0: {
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.receiver;
                FlagState flagState = (FlagState) argument;
                // The pending job is swapped out for null, and that previous job goes to the new
                // CoreLoader together with flagState.
                Delegate previous = (Delegate) flagState.pendingValue.getAndSet(null);
                AtomicReference pending = flagState.pendingValue;
                Job job = CoroutineLauncher.launch(scope, null, null,
                        new CoreLoader(previous, flagState, null, (byte) 3), 3);
                // Store the new job unless another one was stored concurrently.
                boolean stored = true;
                // The loop stores the new job only if the slot is still empty. If the CAS fails
                // and the slot holds another job, it stops with false. If the slot reads null
                // again, it retries. For example, if another task stores job J2 between getAndSet
                // and this point, get returns J2 and the result is false.
                while (!pending.compareAndSet(null, job)) {
                    if (pending.get() != null) {
                        stored = false;
                        break;
                    }
                }
                // The flag is autoboxed to a Boolean, which invoke returns for kind 0.
                return stored;
            }
            case 1: {
                CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                ResultKt.throwOnFailure(result);
                EmulatorSession session = (EmulatorSession) argument;
                // SessionTask kinds 0 through 4 are launched one after another on the same scope,
                // each with the same session.
                CoroutineLauncher.launch(coroutineScope,
                        null,
                        null,
                        new SessionTask(session,
                                null, (byte) 0), 3);
                CoroutineLauncher.launch(coroutineScope,
                        null,
                        null,
                        new SessionTask(session,
                                null, (byte) 1), 3);
                CoroutineLauncher.launch(coroutineScope,
                        null,
                        null,
                        new SessionTask(session,
                                null, (byte) 2), 3);
                CoroutineLauncher.launch(coroutineScope,
                        null,
                        null,
                        new SessionTask(session,
                                null, (byte) 3), 3);
                CoroutineLauncher.launch(coroutineScope,
                        null,
                        null,
                        new SessionTask(session,
                                null, (byte) 4), 3);
                return obj;
            }
            case 2: {
                EmulatorSession runtimeSession = (EmulatorSession) this.receiver;
                ResultKt.throwOnFailure(result);
                Object temp;
                try {
                    if (false) {
                        throw (SessionException) null;
                    }
                    // The save directory's absolute path, the game id and the argument string go
                    // to AddressUtils.resolve, and its result is returned unchanged.
                    String saveStateFile = runtimeSession.saveDir.getAbsolutePath();
                    saveStateFile.getClass();
                    temp = AddressUtils.resolve(saveStateFile,
                            runtimeSession.game.gameId, (String) argument);
                } catch (SessionException e) {
                    temp = new Failure(e);
                } catch (Exception e) {
                    temp = new Failure(e);
                } catch (OutOfMemoryError e) {
                    temp = new Failure(e);
                }
                return temp;
            }
            case 3: {
                ResultKt.throwOnFailure(result);
                CoroutineScope coroutineScope2 = (CoroutineScope) this.receiver;
                LifecycleBoundScope boundScope = (LifecycleBoundScope) argument;
                LifecycleRegistry lifecycleRegistry = boundScope.lifecycle;
                // At INITIALIZED or later, the bound scope is registered as a lifecycle observer.
                // Otherwise the Job in this coroutine's context is cancelled, if one is present.
                if (lifecycleRegistry.state.compareTo(LifecycleState.INITIALIZED) >= 0) {
                    lifecycleRegistry.addObserver(boundScope);
                } else {
                    Delegate delegate = (Delegate) coroutineScope2.getCoroutineContext().get(SlotKeys.JOB);
                    if (delegate != null) {
                        delegate.cancel(null);
                    }
                }
                return obj;
            }
            case 4: {
                MainActivity mainActivity = (MainActivity) this.receiver;
                ResultKt.throwOnFailure(result);
                ReadableState mutableState = (MutableState) argument;
                int options = MainActivity.EMPTY_INT;
                // Nothing is done unless the MutableState holds true.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    GameWindowManager gameWindowManager = mainActivity.getGraph().windowManager;
                    UUID windowId = mainActivity.getWindowId();
                    int taskId = mainActivity.getTaskId();
                    gameWindowManager.getClass();
                    windowId.getClass();
                    // The main-thread check runs before windowStates is read or changed.
                    GameWindowManager.checkMainThread();
                    LinkedHashMap windows = gameWindowManager.windowStates;
                    // Nothing changes if a window is already recorded for this id, or if the
                    // registry has no entry or game id for it.
                    if (windows.get(windowId) == null) {
                        WindowRecord record = (WindowRecord) gameWindowManager.registry.entries.get(windowId);
                        String key;
                        if (record != null) {
                            key = record.gameId;
                        } else {
                            key = null;
                        }
                        if (key != null) {
                            Object match = null;
                            // A linear search finds the first game in the device store whose id
                            // equals the recorded game id. If none matches, no window is added.
                            for (Object game : (Iterable) gameWindowManager.host.deviceStore.games.getValue()) {
                                if (Equality.areEqual(((GameConfig) game).id, key)) {
                                    match = game;
                                    break;
                                }
                            }
                            GameConfig gameConfig = (GameConfig) match;
                            if (gameConfig != null) {
                                windows.put(windowId,
                                        new GameWindow(windowId, gameConfig, Integer.valueOf(taskId), 232));
                                // Windows are republished only after a new window has been stored.
                                gameWindowManager.publishWindows();
                            }
                            return obj;
                        }
                    }
                }
                return obj;
            }
            case 5: {
                ResultKt.throwOnFailure(result);
                WindowState gameWindow = (WindowState) this.receiver;
                // A null window state leaves the activity untouched. Otherwise the game title
                // becomes both the activity title and the task description label.
                if (gameWindow != null) {
                    GameConfig game = gameWindow.game;
                    ((Activity) argument).setTitle(game.getTitle());
                    ((Activity) argument).setTaskDescription(new ActivityManager.TaskDescription(game.getTitle()));
                }
                return obj;
            }
            case 6: {
                ResultKt.throwOnFailure(result);
                DirectionTracker directionTracker = (DirectionTracker) this.receiver;
                DismissDirection dismissDirection =
                        (DismissDirection) ((FlowValue) directionTracker.state.currentValue).getValue();
                // For any direction other than Settled, the callback receives currentDirection(),
                // which is read separately from the state value tested here.
                if (dismissDirection != DismissDirection.Settled) {
                    ((ValueTransform) argument).invoke(directionTracker.currentDirection());
                }
                return obj;
            }
            default:
                ResultKt.throwOnFailure(result);
                // The receiver supplier must return a Boolean, and the argument supplier runs only
                // when that value is false.
                if (!((Boolean) ((ValueSupplier) this.receiver).get()).booleanValue()) {
                    ((ValueSupplier) argument).get();
                }
                return obj;
        }
    }
}
