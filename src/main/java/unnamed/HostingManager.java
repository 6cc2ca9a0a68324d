/*
 * Coordinates hosting a LAN room from the emulator session the controller currently has selected,
 * and exposes the related state as flows. Lifecycle callbacks drive it: onLifecycleChanged records
 * foreground and background and stops hosting once per background period unless the kept room is
 * the one hosting, while onEnterForeground refreshes the displayed name, raises the hosting flag
 * and re-hosts the current selection. hostRoom turns a session's open native preview into a
 * HostConfig and starts, re-attaches or stops the lazily created LanHostService host. stopHosting
 * detaches that service's worker and save store under its lock. Each MutableStateFlow field has a
 * ReadOnlyStateFlow companion built over it in the constructor.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;
import android.os.Looper;

import cn.taldelix.nova.NovaApplication;
import cn.taldelix.nova.lan.HostCaptureOpener;

import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;

public final class HostingManager {
    public final NovaApplication app;
    public final ImportInbox2 controller;
    /**
     * getHostingId, stopHosting, onEnterForeground and hostRoom check isInitialized before reading
     * this, so none of them forces the host service into existence.
     */
    public final LazyValue hostServiceHolder;

    /**
     * Starts as a RoomState built from nulls, 0L and 0xFF; onLifecycleChanged and stopHosting pass
     * its value to roomEvents.diffMembers.
     */
    public final MutableStateFlow roomStateFlow;
    public final ReadOnlyStateFlow roomStateHolder;
    public final MutableStateFlow hostingFlag;
    public final ReadOnlyStateFlow hostingFlagHolder;
    /**
     * Its value is the format argument of the default host name in getLocalizedAppName, so
     * computing the name initializes it.
     */
    public final LazyValue hostServiceFlow;
    public final MutableStateFlow nameFlow;
    public final ReadOnlyStateFlow nameHolder;
    public final MutableStateFlow backgroundFlag;
    public final ReadOnlyStateFlow backgroundHolder;
    public final MutableStateFlow pendingRoomFlow;
    public final ReadOnlyStateFlow pendingRoomHolder;
    public final StateHolder2 roomEvents;
    public final Toaster eventChannel;
    public final SaveStore eventFlow;

    /**
     * Set by hostRoom to the session only while that session's native preview is open, otherwise
     * null.
     */
    public EmulatorSession activeRoom;
    public Job roomLaunch;
    /**
     * Id of the room last started or attached by hostRoom; null after hostRoom runs with no open
     * preview.
     */
    public UUID roomId;
    /**
     * backgroundNotified allows one stopHosting call per background period; pendingStop, set by
     * stopHosting, makes the foreground diffMembers flag false; inForeground is the last state
     * seen by onLifecycleChanged.
     */
    public boolean backgroundNotified, pendingStop, inForeground;

    public HostingManager(final NovaApplication app, final ImportInbox2 controller) {
        this.app = app;
        this.controller = controller;
        this.hostServiceHolder = new LazyValue(new HostingCallback(this, (byte) 0));
        MutableStateFlow state = Modifiers.createState(new RoomState(null, null, 0L, null, null, null, null, 0xFF));
        this.roomStateFlow = state;
        this.roomStateHolder = new ReadOnlyStateFlow(state);
        MutableStateFlow flag = Modifiers.createState(Boolean.FALSE);
        this.hostingFlag = flag;
        this.hostingFlagHolder = new ReadOnlyStateFlow(flag);
        // Must be assigned before the name below is computed, because getLocalizedAppName reads
        // this lazy value; with the lines swapped the field would still be null there.
        this.hostServiceFlow = new LazyValue(new HostingCallback(this, (byte) 1));
        String value = NonReactiveState.resolveLabel((String) controller.preferences.languageState.backing.getValue(), null, this.getLocalizedAppName());
        MutableStateFlow name = Modifiers.createState(value);
        this.nameFlow = name;
        this.nameHolder = new ReadOnlyStateFlow(name);
        MutableStateFlow background = Modifiers.createState(Boolean.FALSE);
        this.backgroundFlag = background;
        this.backgroundHolder = new ReadOnlyStateFlow(background);
        MutableStateFlow pending = Modifiers.createState(null);
        this.pendingRoomFlow = pending;
        this.pendingRoomHolder = new ReadOnlyStateFlow(pending);
        StateHolder2 sh2 = new StateHolder2((byte) 19, false);
        sh2.secondary = Alignment2.DEFAULT;
        this.roomEvents = sh2;
        // Events go to a shared channel with DROP_OLDEST overflow; eventFlow wraps the same
        // channel.
        Toaster events = IntMath.createShared(4, 1, BufferOverflow.DROP_OLDEST);
        this.eventChannel = events;
        this.eventFlow = new SaveStore(events, (byte) 27);
    }

    /**
     * Builds the default host name from R.string.lan_host_name_default, formatted with the
     * hostServiceFlow value, in the language chosen in preferences.
     */
    public final String getLocalizedAppName() {
        AppPreferences preferences = this.controller.preferences;
        Context appContext = this.app;
        Context context = appContext;
        // Before Android 13 the per-app language is applied manually from the stored preference
        if (Build.VERSION.SDK_INT < 33) {
            // A null stored tag becomes an empty string; if findByName matches no language, the
            // app context is used unchanged.
            String tag = preferences.prefs.getString("app.language", "");
            String nonNull = (tag != null) ? tag : "";
            AppLanguage.INSTANCE.getClass();
            AppLanguage lang = Arrangement.findByName(nonNull);
            if (lang != null) {
                Configuration baseConfig = appContext.getResources().getConfiguration();
                // The configuration is copied, so only the derived context gets the new LocaleList
                // and the app's own resources keep their locale.
                Configuration localized = new Configuration(baseConfig);
                Locale locale = Locale.forLanguageTag(lang.languageTag);
                // These getClass calls only force a NullPointerException when the value is null.
                locale.getClass();
                localized.setLocales(new LocaleList(locale));
                context = appContext.createConfigurationContext(localized);
                context.getClass();
            }
        }
        Object titleArg = this.hostServiceFlow.getValue();
        String name = context.getString(R.string.lan_host_name_default, titleArg);
        name.getClass();
        return name;
    }

    /**
     * Lowers hostingFlag and tells the devices state to leave foreground only if the flag was true
     * before, so repeated calls notify once.
     */
    public final void clearForeground() {
        MutableStateFlow flag = this.hostingFlag;
        Object current = flag.getValue();
        flag.replace(null, Boolean.FALSE);
        if (((Boolean) current).booleanValue()) {
            this.controller.getDevicesState().setForeground(false);
        }
    }

    /**
     * Returns the session id only when the host service already exists and its state is HOSTING;
     * any other status, or no service, gives null.
     */
    public final UUID getHostingId() {
        if (this.hostServiceHolder.isInitialized()) {
            LanHostService session = (LanHostService) this.hostServiceHolder.getValue();
            RoomState current = (RoomState) session.stateHolder.backing.getValue();
            UUID id = current.sessionId;
            if (current.status == SessionStatus.HOSTING) {
                return id;
            }
        }
        return null;
    }

    /**
     * The previously selected emulator session is released first, even when the method then
     * returns because the devices state's session already has a status.
     */
    public final void resumeSession(LanDiscoveredRoom room) {
        ImportInbox2 controller = this.controller;
        EmulatorSession previous = (EmulatorSession) controller.selectionFlow.backing.getValue();
        if (previous != null) {
            previous.release();
        }
        PlaybackController devicesState = controller.getDevicesState();
        devicesState.getClass();
        if (devicesState.session.statusFlow.backing.getValue() != null) {
            return;
        }
        // locked is true only while switchToGuest runs, and the finally block clears it even if
        // that call throws.
        devicesState.locked = true;
        try {
            devicesState.switchToGuest();
        } finally {
            devicesState.locked = false;
        }
        // The room is handed over only if the devices state is still active after switching, with
        // foreground cleared first.
        if (((Boolean) devicesState.activeState.getValue()).booleanValue()) {
            devicesState.foreground = false;
            devicesState.switchSource(room);
        }
    }

    /**
     * Does nothing unless onLifecycleChanged last recorded foreground.
     */
    public final void onEnterForeground() {
        if (this.inForeground) {
            ImportInbox2 controller = this.controller;
            Object devicesState = controller.getDevicesState();
            // pendingRoomFlow gets the client-role string resource id while the devices state is
            // active, otherwise null.
            if (((Boolean) ((PlaybackController) devicesState).active.backing.getValue()).booleanValue()) {
                devicesState = Integer.valueOf(R.string.lan_host_role_client);
            } else {
                devicesState = null;
            }
            this.pendingRoomFlow.setValue(devicesState);
            // The name is refreshed only outside background mode and while the room is IDLE, ENDED
            // or CLOSED, so a live room keeps its name.
            if (!((Boolean) this.backgroundFlag.getValue()).booleanValue()) {
                RoomState room = (RoomState) this.roomStateHolder.backing.getValue();
                SessionStatus status = room.status;
                if (status == SessionStatus.IDLE || status == SessionStatus.ENDED || status == SessionStatus.CLOSED) {
                    String name = NonReactiveState.resolveLabel((String) controller.preferences.languageState.backing.getValue(), null, this.getLocalizedAppName());
                    this.nameFlow.setValue(name);
                }
            }
            MutableStateFlow flag = this.hostingFlag;
            Object current = flag.getValue();
            flag.replace(null, Boolean.TRUE);
            // setForeground(true) is sent only on a false-to-true change of hostingFlag, the
            // mirror of clearForeground.
            if (!((Boolean) current).booleanValue()) {
                controller.getDevicesState().setForeground(true);
            }
            if (this.hostServiceHolder.isInitialized()) {
                this.hostRoom((EmulatorSession) controller.selectionFlow.backing.getValue());
            }
        }
    }

    /**
     * The whole method is skipped when activeCheck yields false.
     */
    public final void onLifecycleChanged(final boolean foreground, final UUID keepHostingId, final ValueSupplier activeCheck) {
        if (((Boolean) activeCheck.get()).booleanValue()) {
            // Leaving foreground releases the controller lock before any other step.
            if (!foreground) {
                this.controller.lock.unlock();
            }
            boolean isForeground = this.inForeground;
            this.inForeground = foreground;
            MutableStateFlow roomState = this.roomStateFlow;
            StateHolder2 events = this.roomEvents;
            // diffMembers gets false when going to background, and !pendingStop only on a
            // background-to-foreground change; a repeated foreground call skips it.
            if (!foreground) {
                events.diffMembers((RoomState) roomState.getValue(), false);
            } else if (!isForeground) {
                events.diffMembers((RoomState) roomState.getValue(), !this.pendingStop);
            }
            // Returning to foreground re-arms the one-time background stop.
            if (foreground) {
                this.backgroundNotified = false;
                return;
            }
            this.clearForeground();
            // activeCheck is evaluated again after clearForeground. Example: a keepHostingId equal
            // to getHostingId() keeps the room hosting; a null or different id stops it, once per
            // background period.
            if (((Boolean) activeCheck.get()).booleanValue() && (keepHostingId == null || !Equality.equal(this.getHostingId(), keepHostingId)) && !this.backgroundNotified) {
                this.backgroundNotified = true;
                this.stopHosting("应用进入后台");
            }
        }
    }

    /**
     * The stop is marked pending, the controller lock released, the room reported with
     * diffMembers(false) and backgroundFlag lowered even when no host service exists.
     */
    public final void stopHosting(String reason) {
        this.pendingStop = true;
        this.controller.lock.unlock();
        this.roomEvents.diffMembers((RoomState) this.roomStateFlow.getValue(), false);
        MutableStateFlow bg = this.backgroundFlag;
        bg.replace(null, Boolean.FALSE);
        if (this.hostServiceHolder.isInitialized()) {
            LanHostService session = (LanHostService) this.hostServiceHolder.getValue();
            session.getClass();
            SaveStore saveStore;
            // The worker and save store are detached under session.lock; a closed session returns
            // without touching them.
            synchronized (session.lock) {
                if (session.closed) {
                    return;
                }
                SessionWorker job = session.worker;
                if (job != null) {
                    job.task.clearFlag();
                }
                session.worker = null;
                session.workerKey = null;
                saveStore = session.saveStore;
                if (saveStore != null) {
                    saveStore.clearFlag();
                }
            }
            // host.stop runs after the synchronized block, so it is not called while session.lock
            // is held, and only if a save store was attached.
            if (saveStore != null) {
                session.host.stop(saveStore, reason);
            }
        }
    }

    /**
     * Accepts only a null session or the controller's current selection, and only once the host
     * service exists; other calls return without changes.
     */
    public final void hostRoom(EmulatorSession session) {
        if ((session == null || this.controller.selectionFlow.backing.getValue() == session) && this.hostServiceHolder.isInitialized()) {
            UUID id = null;
            PreviewSession nativeSession;
            // A session counts only if its native preview session is open; otherwise it is handled
            // like null.
            if (session == null || (nativeSession = session.nativeSession) == null || !nativeSession.isOpen()) {
                nativeSession = null;
            }
            // activeRoom is updated before the main-thread and closed checks, so it changes even
            // when the method returns early below.
            this.activeRoom = nativeSession == null ? null : session;
            LanHostService hostSession = (LanHostService) this.hostServiceHolder.getValue();
            int mask = session != null ? session.buildButtonMask() : 0;
            String name = session != null ? session.game.sha256 : null;
            hostSession.getClass();
            // On any thread other than the main looper it logs and returns with roomId unchanged.
            if (!Equality.equal(Looper.myLooper(), Looper.getMainLooper())) {
                Logger.info("游戏源与设备快照必须由Controller主线程更新");
                return;
            }
            boolean closed;
            synchronized (hostSession.lock) {
                closed = hostSession.closed;
            }
            if (closed) {
                Logger.info("房主组装已关闭");
                return;
            }
            HostRequest current = hostSession.pending;
            // With no open preview, an outstanding request is cleared and host.start(null) is
            // called. If that throws and nothing else set pending, the old request is restored
            // before rethrowing; on success roomId ends as null.
            if (nativeSession == null) {
                if (current != null) {
                    hostSession.pending = null;
                    try {
                        hostSession.host.start(null);
                    } catch (Throwable th) {
                        if (hostSession.pending == null) {
                            hostSession.pending = current;
                        }
                        throw th;
                    }
                }
            } else if (current == null || current.handle != nativeSession) {
                IndexedItem source = nativeSession.frameSource;
                int sourceBits;
                // The frame source ordinal picks the mask width: ordinals 0 and 5 give 2 bits, 1
                // gives 4, 2 to 4 give 1, and any other goes to throwUnsupported.
                switch (source.ordinal()) {
                    case 0:
                        sourceBits = 2;
                        break;
                    case 1:
                        sourceBits = 4;
                        break;
                    case 2:
                    case 3:
                    case 4:
                        sourceBits = 1;
                        break;
                    case 5:
                        sourceBits = 2;
                        break;
                    default:
                        RuntimeExceptionsKt.throwUnsupported();
                        return;
                }
                // The local mask must fit into the slots the frame source provides
                if (mask < 0 || mask > (1 << sourceBits) - 1) {
                    // Example: sourceBits 2 allows masks 0 to 3, so a mask of 4 logs a warning and
                    // leaves roomId unchanged.
                    Logger.warn("本机None掩码超出真实机型容量");
                    return;
                }
                // localButtons is the OR of the masks of all PadButtons the frame source lists.
                ArrayList items = source.getItems();
                int localButtons = 0;
                int index = 0;
                int count = items.size();
                while (index < count) {
                    Object next = items.get(index);
                    index++;
                    localButtons |= ((PadButton) next).mask();
                }
                // One fresh random id is shared by the HostConfig and the pending HostRequest.
                UUID roomId = UUID.randomUUID();
                HostConfig hostConfig = new HostConfig(roomId, source.label, sourceBits, localButtons, mask, name, new HostCaptureOpener(nativeSession, sourceBits, localButtons));
                HostRequest request = new HostRequest(nativeSession, roomId, sourceBits, mask);
                // pending is set before start, and on failure it is rolled back to the previous
                // request only if start did not replace it meanwhile.
                hostSession.pending = request;
                try {
                    hostSession.host.start(hostConfig);
                    id = roomId;
                } catch (Throwable th) {
                    if (hostSession.pending == request) {
                        hostSession.pending = current;
                    }
                    throw th;
                }
            } else {
                // The same native session is already pending, so its room id is kept and attach is
                // called with the current mask.
                UUID roomId = current.id;
                hostSession.attach(roomId, mask);
                id = roomId;
            }
            // All three branches reach this; the early returns above skip it.
            this.roomId = id;
        }
    }

}
