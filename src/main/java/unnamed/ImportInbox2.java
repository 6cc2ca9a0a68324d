/*
 * Holds the application-wide stores, state flows and import entry points in one ViewModel. The
 * constructor builds every store over one Connection and restores the input configuration from the
 * "input.config" preference, using defaults when the key is absent or unreadable. It then wires
 * the ImportInbox importer, re-exposes that importer's flows and starts five StartupTask
 * coroutines on its scope. Picker, drop and incoming-intent imports all go through the importer,
 * while handleDevice and setSelection drive the shared GameWindowManager registry. Device, profile
 * and context state are built lazily, on their first getter.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.taldelix.nova.NovaApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 应用范围内共享的存储、状态流与导入入口
 */
public final class ImportInbox2 extends LibraryViewModel {
    public final NovaApplication app;
    public final Store settings;
    public final MutableStateFlow selectionState;
    public final ReadOnlyStateFlow selectionFlow;
    public final InputDeviceTracker overlay;
    public final SaveStore fileStore;
    public final GameLibrary deviceStore;
    public final ThumbnailStore historyStore;
    public final StateHolder2 storage;
    public final LazyValue devicesState;
    public final LazyValue profilesState;
    public final LazyValue contextState;
    public final Store store;
    public final SelectionTracker gamepadState;
    public final GameWindowManager bindingManager;
    public final GameWindowManager windowManager;
    public final ContextScope scope;
    public final AppPreferences preferences;
    public final ThumbnailCache sensorSource;
    public final ImportInbox importer;
    public final ReadOnlyStateFlow pickerFlow;
    public final ReadOnlyStateFlow statusFlow;
    public final ReadOnlyStateFlow errorFlow;
    public final MutableStateFlow resultState;
    public final ReadOnlyStateFlow resultFlow;
    public final StateHolder2 lock = new StateHolder2((byte) 7);
    public volatile KeyEventFilter pendingState;
    public final Navigator navigator = new Navigator();
    // The requests other apps' VIEW/SEND made: the window's summary counts them, the library's report the rest.
    public final java.util.Set<UUID> sharedRequests = java.util.concurrent.ConcurrentHashMap.newKeySet();

    /**
     * Field order matters: preferences must exist before the config JSON is read, and sensorSource
     * before its mutex goes to the importer. Every field is assigned before bindLibrary and the
     * startup tasks run, and each of those receives this.
     */
    public ImportInbox2(NovaApplication application) {
        Job job = MathUtils.createJob();
        BackgroundScheduler defaultDispatcher = DispatcherHolder.defaultDispatcher;
        this.app = application;
        // A fresh job plus the immediate main dispatcher; the startup tasks and the importer's
        // derived scope all run on it.
        this.scope = ContentFactory.createScope(CoroutineUtils.plus(job, MainDispatcher.instance.immediate));
        Connection uri = new Connection(application);
        this.preferences = new AppPreferences(application);
        // Construction fails with NullPointerException here, before any store exists, if the
        // application has no content resolver.
        ContentResolver cr = Objects.requireNonNull(application.getContentResolver());
        this.deviceStore = new GameLibrary(uri, cr);
        this.historyStore = new ThumbnailStore(uri);
        this.fileStore = new SaveStore(uri);
        this.sensorSource = new ThumbnailCache(uri);
        Store settingsStore = new Store();
        settingsStore.first = preferences;
        String input = preferences.prefs.getString("input.config", null);
        InputConfigData settings;
        if (input == null) {
            settings = new InputConfigData();
        } else {
            Object value;
            try {
                JSONObject json = new JSONObject(input);
                JSONArray devicesArray = json.optJSONArray("devices");
                // One device entry is parsed per index in this range, reading the devices array by
                // position; when the array is absent, every slot is parsed from null.
                IndexRange indices = MathUtils.until(0, 4);
                int capacity = CollectionSizes.sizeOf(indices);
                ArrayList parsed = new ArrayList<>(capacity);
                List devices = parsed;
                Iterator indexIterator = indices.iterator();
                while (((RangeIntIterator) indexIterator).hasNext) {
                    int index = ((IndexIterator) indexIterator).nextInt();
                    parsed.add(ContentFactory.parseDevice(devicesArray != null ? devicesArray.optString(index) : null));
                }
                // 没有任何已配置的设备时改用默认设备列表
                NoTrack none = NoTrack.instance;
                // Stays true for an empty parsed list, so that case falls back too.
                boolean allNone = true;
                int parsedSize = parsed.size();
                for (int i = 0; i < parsedSize; i++) {
                    if (!Equality.areEqual(parsed.get(i), none)) {
                        allNone = false;
                        break;
                    }
                }
                // The replacement always has four entries, whatever the parsed count; for example,
                // entries that all parse to NoTrack become [DefaultSort, none, none, none].
                if (allNone) {
                    devices = BoundsUtils.listOf(new NamedResource[] { DefaultSort.instance, none, none, none });
                }
                boolean userChoseDevices = json.optBoolean("userChoseDevices");
                Map keyMaps = settingsStore.fromJsonMap(json.optJSONObject("keyMaps"));
                Map turboKeyMaps = settingsStore.fromJsonMap(json.optJSONObject("turboKeyMaps"));
                Map padMaps = settingsStore.fromJsonMap(json.optJSONObject("padMaps"));
                Map turboPadMaps = settingsStore.fromJsonMap(json.optJSONObject("turboPadMaps"));
                Map padDirectionMaps = settingsStore.fromJsonMap(json.optJSONObject("padDirectionMaps"));
                JSONObject jsonObject = json.optJSONObject("shortcuts");
                Map shortcuts;
                if (jsonObject != null) {

                    Iterator<String> keys = jsonObject.keys();
                    // Calling getClass() on a null iterator throws NullPointerException, which the
                    // catch below turns into the default config.
                    keys.getClass();
                    JsonValueParser getValue = new JsonValueParser(jsonObject);
                    shortcuts = Collections2.toMap(SequenceUtils.map(SequenceUtils.asSequence(keys), getValue));
                } else {
                    shortcuts = Alignment2.instance;
                }
                value = new InputConfigData(devices, userChoseDevices, keyMaps, turboKeyMaps, padMaps, turboPadMaps, padDirectionMaps, shortcuts);
            } catch (Throwable th) {
                value = new Failure(th);
            }
            // A Failure discards everything parsed so far and yields a default InputConfigData;
            // nothing is written back to the preference here.
            settings = ((InputConfigData)(value instanceof Failure ? new InputConfigData() : value));
        }

        // settingsStore keeps the preferences as first, this mutable flow as second and its
        // read-only view as third, so writers and readers share one flow.
        MutableStateFlow settingsFlow = Modifiers.newStateFlow(settings);
        settingsStore.second = settingsFlow;
        settingsStore.third = new ReadOnlyStateFlow(settingsFlow);
        this.settings = settingsStore;
        this.overlay = new InputDeviceTracker(application);
        this.storage = new StateHolder2(application, preferences);
        // The factories run on the first getValue, through the getters below, not during
        // construction.
        LazyFactory devicesFactory = new LazyFactory(application, this, (byte) 0);
        LazyValue devicesLazy = new LazyValue(devicesFactory);
        this.devicesState = devicesLazy;
        LazyFactory profilesFactory = new LazyFactory(application, this, (byte) 1);
        LazyValue profilesLazy = new LazyValue(profilesFactory);
        this.profilesState = profilesLazy;
        ActionDispatcher contextFactory = new ActionDispatcher(application, (byte) 6);
        LazyValue contextLazy = new LazyValue(contextFactory);
        this.contextState = contextLazy;
        this.store = new Store((byte) 18);
        this.gamepadState = new SelectionTracker((byte) 0);
        this.bindingManager = new GameWindowManager(application, this);
        this.windowManager = this.bindingManager;
        MutableStateFlow selectionStateFlow = Modifiers.newStateFlow(null);
        this.selectionState = selectionStateFlow;
        this.selectionFlow = new ReadOnlyStateFlow(selectionStateFlow);
        Callbacks importHandler = new Callbacks(this, (byte) 0);
        StoreLock mutex = this.sensorSource.mutex;
        // The importer shares deviceStore and the thumbnail cache's mutex with the rest of this
        // object.
        this.importer = new ImportInbox(application, uri, this.deviceStore, mutex, Kx.kscope(this.scope), importHandler);
        this.pickerFlow = this.importer.messagesFlow;
        this.statusFlow = this.importer.statsFlow;
        this.errorFlow = this.importer.busyFlow;
        MutableStateFlow resultStateFlow = Modifiers.newStateFlow(null);
        this.resultState = resultStateFlow;
        this.resultFlow = new ReadOnlyStateFlow(resultStateFlow);
        bindLibrary();
        LaunchUtils.launch(this.scope, null, null, new StartupTask(this, null, (byte) 0), 3);
        LaunchUtils.launch(this.scope, null, null, new StartupTask(this, null, (byte) 1), 3);
        LaunchUtils.launch(this.scope, null, null, new StartupTask(this, null, (byte) 2), 3);
        LaunchUtils.launch(this.scope, null, null, new StartupTask(this, null, (byte) 3), 3);
        LaunchUtils.launch(this.scope, null, null, new StartupTask(this, null, (byte) 4), 3);
    }

    // 清除待处理结果
    public final void clearPending(StateInfo result) {
        MutableStateFlow source = MutableFlow.of(importer.getStats());
        // A null argument always reaches i(null); a non-null one reaches it only while it is still
        // the very object held, compared by reference. A different value that has replaced the
        // caller's result is therefore left alone.
        if (result == null || source.getValue() == result) {
            source.i(null);
        }
    }

    public final PlaybackController getDevicesState() {
        return (PlaybackController) devicesState.getValue();
    }

    public final HostingManager getProfilesState() {
        return (HostingManager) profilesState.getValue();
    }

    /**
     * Unlike getProfilesState, this never runs the profiles factory: it returns null until
     * something else has initialized profilesState, so setSelection can skip history callbacks
     * without creating that state.
     */
    public final HostingManager getHistoryState() {
        LazyValue holder = profilesState;
        if (holder.isInitialized()) {
            return (HostingManager) holder.getValue();
        }
        return null;
    }

    public final TouchLayoutRepository getContextState() {
        return (TouchLayoutRepository) contextState.getValue();
    }

    public final void importPicked(List elements) {
        // An empty pick makes no request; otherwise the request gets a fresh id, the "picker"
        // source and the element count.
        if (!elements.isEmpty()) {
            importer.getClass();
            importer.createRequest(UUID.randomUUID(), "picker", elements, elements.size());
        }
    }

    /**
     * The waiter goes into importer.waiters before createRequest. If createRequest throws, the
     * waiter is claimed under its own lock only while its state is still null; it is then marked
     * 0, run here, and the exception is rethrown. If its state was already set, it is not run from
     * here.
     */
    public final void importDropped(ArrayList elements, int declaredKinds, ActionDispatcher launchMain) {
        ImportInbox importer = this.importer;
        importer.getClass();
        UUID requestId = UUID.randomUUID();
        boolean claimed = false;
        GuardedTask guarded = new GuardedTask(new DispatchTask2(importer, requestId, launchMain, (byte) 0));
        importer.waiters.put(requestId, guarded);
        try {
            requestId.getClass();
            importer.createRequest(requestId, "drop", elements, declaredKinds);
        } catch (RuntimeException platformException) {
            synchronized (guarded) {
                if (guarded.state == null) {
                    guarded.state = 0;
                    claimed = guarded.tryClaim();
                }
            }
            if (claimed) {
                guarded.task.run();
            }
            throw platformException;
        }
    }

    // 处理选择
    public final boolean handleDevice(Context context, GameConfig selection) {
        // Returns false only when the game has no tracked window and the library has no game file
        // for it; every other path, including those that show a toast, returns true.
        context.getClass();
        selection.getClass();
        GameWindowManager window = bindingManager;
        LinkedHashMap windowStates = window.windowStates;
        GameWindowManager.checkMainThread();
        WindowRegistry windowRegistry = window.registry;
        String gameId = selection.id;
        LinkedHashMap tracked = windowRegistry.windows;
        UUID existingId = windowRegistry.findByName(gameId);
        RoomRequest session = null;
        // A tracked id other than NoneState.ID is reopened with openWindow. The NoneState.ID case
        // instead retries the start from that entry's token, and shows a toast if the start fails.
        if (existingId != null) {
            if (!existingId.equals(NoneState.ID)) {
                window.openWindow(existingId);
                return true;
            }
            WindowEntry windowEntry = (WindowEntry)tracked.get(existingId);
            if (windowEntry != null) {
                session = windowEntry.token;
            }
            if (session != null && !window.tryStartWindow(session, false)) {
                window.showToast(R.string.compass_uncomfortable);
                return true;
            }
            return true;
        }
        if (window.host.deviceStore.getGameFile(selection) == null) {
            return false;
        }
        UUID placeholder = NoneState.ID;
        // If the placeholder id already has a window state, this launch is refused with a toast
        // rather than registering a second placeholder.
        if (windowStates.containsKey(placeholder)) {
            window.showToast(R.string.compass_uncomfortable);
            return true;
        }
        // A null id from register shows a different toast and still returns true.
        UUID newWindowId = windowRegistry.register(gameId, placeholder);
        if (newWindowId == null) {
            window.showToast(R.string.battery_unknown);
            return true;
        }
        // The state is stored and published before the start attempt, so it is already visible if
        // the start below fails.
        windowStates.put(newWindowId, new WindowState(newWindowId, selection, null, 252));
        window.publishWindows();
        WindowEntry entry = (WindowEntry)tracked.get(placeholder);
        if (entry != null) {
            session = entry.token;
        }
        if (session != null && !window.tryStartWindow(session, false)) {
            window.showToast(R.string.compass_uncomfortable);
        }
        return true;
    }

    // 解析传入意图
    public final ImportRecord parseIntent(Intent intent, ImportRecord previous) {
        ImportInbox importer = this.importer;
        StagedTextStore quota = importer.quota;
        try {
            ImportRecord delivery = importer.fromIntent(intent, previous);
            // Only successful records are added; records built below for an invalid intent are
            // not.
            if (delivery != null) sharedRequests.add(delivery.id);
            return delivery;
        } catch (RuntimeException exception) {
            String tag = exception.getClass().getSimpleName();
            Log.w("NovaImportInbox", "外部收件格式无效：".concat(tag));
            String summary = StringUtil.truncate("invalid:".concat(tag), 128);
            // When the same invalid intent arrives again and the quota confirms that summary under
            // previous.id, previous is returned, so no second notice is staged and no second
            // failure is counted.
            if (previous != null && previous.label.equals(summary) && quota.isSameSummary(summary, previous.id)) {
                return previous;
            }
            UUID id = UUID.randomUUID();
            id.getClass();
            Collections3 noItems = Collections3.instance;
            // Otherwise the summary is staged with no items under a fresh id, recordStats gets 1
            // in its third count, and a swap_footer notice is handed to messages.j. The returned
            // record carries that id, so a repeat call can match it as previous.
            quota.stageText(id, summary, noItems);
            importer.recordStats(0, 0, 1, noItems);
            MutableStateFlow messages = MutableFlow.of(importer.getMessages());
            UUID elementId = UUID.randomUUID();
            elementId.getClass();
            ImportMessage notice = new ImportMessage(elementId, R.string.swap_footer, 0);
            messages.j(null, notice);
            return new ImportRecord(summary, id);
        }
    }

    // 设置选择
    public final void setSelection(EmulatorSession selection) {
        MutableStateFlow selectionState = this.selectionState;
        // prev is read before the overwrite because teardown happens only on a change from a
        // session to null; null over null, or any non-null value, only reaches i.
        EmulatorSession prev = (EmulatorSession)selectionState.getValue();
        selectionState.i(selection);
        if (selection == null && prev != null) {
            GameWindowManager window = this.bindingManager;
            WindowRegistry windowRegistry = window.registry;
            GameWindowManager.checkMainThread();
            // Teardown is skipped while launching or while the token is valid; publishWindows runs
            // in both cases.
            if (!window.launching && !window.isTokenValid()) {
                WindowToken closingToken = windowRegistry.activeToken;
                // History is notified only for a real window id that has a token, and only if
                // profile state already exists.
                if (!Equality.areEqual(windowRegistry.activeId, NoneState.ID) && closingToken != null) {
                    HostingManager history = window.host.getHistoryState();
                    if (history != null) {
                        history.onLifecycleChanged(false, null,
                                new ActionTask2(window, closingToken, (byte) 18));
                    }
                }
                window.windowStates.remove(windowRegistry.activeId);
                windowRegistry.unregister(windowRegistry.activeId);
            }
            window.publishWindows();
        }
    }
}
