package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The windows that exist (keyed by window id; the main window is always there), which game each
 * plays, which activity instance is current, who has focus and which instance holds the lease to
 * run the game session. Used on the main thread only.
 */
public final class WindowRegistry {
    // At most this many game windows besides the main one.
    public static final int MAX_WINDOWS = 8;

    public final LinkedHashMap<UUID, WindowSlot> entries = new LinkedHashMap<>();
    public final LinkedHashMap<UUID, WindowSlot> windows = entries;
    public final LinkedHashMap<UUID, WindowSlot> slots = entries;

    public FocusStamp focus;
    public UUID focusedId;
    public long focusCounter;

    // The lease of the running session; the other names are read-only views kept in step.
    public WindowLease currentLease;
    public WindowLease activeToken;
    public UUID activeWindowId;
    public UUID activeId;

    public WindowRegistry() {
        entries.put(NoneState.MAIN_ID, new WindowSlot(NoneState.MAIN_ID, null));
    }

    private WindowSlot slot(WindowDescriptor request) {
        return request == null ? null : entries.get(request.key);
    }

    public boolean contains(RoomRequest request) {
        return entries.containsKey(request.windowId);
    }

    /** True when request is the token of the window's current activity instance. */
    public boolean isCurrent(WindowDescriptor request) {
        WindowSlot slot = slot(request);
        return slot != null && request.equals(slot.token);
    }

    public boolean isAvailable(WindowDescriptor descriptor) {
        return isCurrent(descriptor);
    }

    public boolean isFocused(RoomRequest request) {
        return isCurrent(request) && focus != null && request.equals(focus.token);
    }

    public boolean canLaunch(RoomRequest request) {
        return isCurrent(request);
    }

    /** True while request's instance holds the session lease. */
    public boolean isActive(RoomRequest request) {
        return currentLease != null && currentLease.request.equals(request) && isCurrent(request);
    }

    public boolean isValid(WindowLease lease) {
        return lease != null && lease == currentLease && isCurrent(lease.request);
    }

    /**
     * Gives request's instance the session lease, and the focus. A lease held by another instance
     * is handed over first through onRelease, whose false answer refuses the new lease.
     */
    public WindowLease acquire(RoomRequest request, ValueSupplier onRelease) {
        if (!isCurrent(request)) {
            return null;
        }
        WindowLease previous = currentLease;
        if (previous != null && previous.request.equals(request)) {
            return previous;
        }
        if (previous != null) {
            Object released = onRelease != null ? onRelease.invoke() : Boolean.TRUE;
            if (!Boolean.TRUE.equals(released)) {
                return null;
            }
        }
        setLease(new WindowLease(request, onRelease));
        // The window that takes the session shows the running game: it holds the focus.
        focus = new FocusStamp(request, focusCounter += 1L);
        focusedId = request.windowId;
        return currentLease;
    }

    private void setLease(WindowLease lease) {
        currentLease = activeToken = lease;
        activeWindowId = activeId = lease != null ? lease.request.windowId : null;
    }

    /** The window playing the game with this id, or null. */
    public UUID findByName(String gameId) {
        for (WindowSlot slot : entries.values()) {
            if (gameId != null && gameId.equals(slot.gameId)) {
                return slot.windowId;
            }
        }
        return null;
    }

    public UUID findToken(String gameId) {
        return findByName(gameId);
    }

    /**
     * Registers the game under windowId (the main window's id plays it in the main window). Null
     * when the game already has a window, the window plays another game, or no window is left.
     */
    public UUID register(String gameId, UUID windowId) {
        if (findByName(gameId) != null) {
            return null;
        }
        WindowSlot slot = entries.get(windowId);
        if (slot == null) {
            if (entries.size() > MAX_WINDOWS) {
                return null;
            }
            entries.put(windowId, new WindowSlot(windowId, gameId));
            return windowId;
        }
        if (slot.gameId != null) {
            return null;
        }
        slot.gameId = slot.sha = gameId;
        return windowId;
    }

    public UUID registerName(String gameId, UUID windowId) {
        return register(gameId, windowId);
    }

    /**
     * A game window recreated by the system after the process was gone: its own registration if
     * the game still has one, else the game registered anew under windowId.
     */
    public UUID resolveBySha(String sha, UUID windowId) {
        UUID existing = findByName(sha);
        return existing != null ? existing : register(sha, windowId);
    }

    /** Drops a window; the main window stays, only its game is cleared. */
    public void remove(UUID windowId) {
        if (windowId == null) {
            return;
        }
        if (windowId.equals(NoneState.MAIN_ID)) {
            WindowSlot main = entries.get(windowId);
            main.gameId = main.sha = null;
        } else {
            entries.remove(windowId);
        }
        if (windowId.equals(activeWindowId)) {
            setLease(null);
        }
        if (windowId.equals(focusedId) && !entries.containsKey(windowId)) {
            focus = null;
            focusedId = null;
        }
    }

    public void unregister(UUID windowId) {
        remove(windowId);
    }

    public int size() {
        return entries.size();
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("WindowRegistry(");
        for (Iterator<Map.Entry<UUID, WindowSlot>> it = entries.entrySet().iterator(); it.hasNext(); ) {
            b.append(it.next().getValue());
            if (it.hasNext()) b.append(", ");
        }
        return b.append(')').toString();
    }
}
