/*
 * Undoes a window-focus listener registration and retires the frame-queue entry for key. It finds
 * the item with that key, gathers it together with every item whose parent chain reaches the key,
 * and keeps the subset that is still recent at one shared timestamp. It then prunes the list with
 * matchers built from the item and the group. If nothing in the group is recent it prunes again;
 * otherwise the item is kept as not visible and not pending, with a start time. The owner is then
 * asked to reschedule its flush and refresh its surface state.
 */
package unnamed;

import android.os.SystemClock;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public final class WindowFocusDisposable implements Disposable2 {
    public final ViewTreeObserver observer;
    public final WindowFocusListener onWindowFocusChangeListener;
    public final PlaybackController owner;
    public final Object key;

    public WindowFocusDisposable(ViewTreeObserver viewTreeObserver, WindowFocusListener windowFocusListener, PlaybackController playbackController, Object obj) {
        this.observer = viewTreeObserver;
        this.onWindowFocusChangeListener = windowFocusListener;
        this.owner = playbackController;
        this.key = obj;
    }

    @Override // unnamed.Disposable2
    public final void dispose() {
        // ViewTreeObserver methods throw on an observer that is no longer alive, so removal is
        // skipped in that case.
        if (this.observer.isAlive()) {
            this.observer.removeOnWindowFocusChangeListener(this.onWindowFocusChangeListener);
        }
        PlaybackController playbackController = this.owner;
        Object key = this.key;
        StateHolder2 stateHolder2 = playbackController.frameQueue;
        // With no active entry for the key, the method returns here, and the owner's flush and
        // surface updates are skipped too.
        if (!stateHolder2.hasActiveEntry(key)) {
            return;
        }
        // One timestamp serves both the recency checks and the fallback start time, so every
        // comparison uses the same instant.
        long jUptimeMillis = SystemClock.uptimeMillis();
        ArrayList list = (ArrayList) stateHolder2.primary;
        int size = list.size();
        int i = 0;
        Object obj;
        // Linear search by reference for the item whose key is this key. If none is found, obj is
        // null, the group handling is skipped, and only the owner updates run.
        while (true) {
            if (i >= size) {
                obj = null;
                break;
            }
            obj = list.get(i);
            i++;
            if (((TrackedItem) obj).key == key) {
                break;
            }
        }
        TrackedItem trackedItem = (TrackedItem) obj;
        if (trackedItem != null) {
            ArrayList arrayList = new ArrayList();
            int size2 = list.size();
            int i2 = 0;
            while (i2 < size2) {
                Object obj3 = list.get(i2);
                i2++;
                TrackedItem trackedItem2 = (TrackedItem) obj3;
                // Keep the item itself and items whose parent chain (up to 8 levels) reaches the key.
                descendant:
                if (trackedItem2 != trackedItem) {
                    Object obj4 = trackedItem2.parentKey;
                    // The walk also stops when an ancestor cannot be found in the list or has a
                    // null parentKey, and the cap ends cyclic chains. Such an item is skipped at
                    // the continue below. Example: child → parent → key is found on the second
                    // step.
                    for (int i3 = 0; i3 < 8; i3++) {
                        if (obj4 == key) {
                            break descendant;
                        }
                        int size3 = list.size();
                        int i4 = 0;
                        Object obj2;
                        while (true) {
                            if (i4 >= size3) {
                                obj2 = null;
                                break;
                            }
                            obj2 = list.get(i4);
                            i4++;
                            if (((TrackedItem) obj2).key == obj4) {
                                break;
                            }
                        }
                        TrackedItem trackedItem3 = (TrackedItem) obj2;
                        if (trackedItem3 == null) {
                            break;
                        }
                        obj4 = trackedItem3.parentKey;
                        if (obj4 == null) {
                            break;
                        }
                    }
                    continue;
                }
                arrayList.add(obj3);
            }
            ArrayList arrayList2 = new ArrayList();
            int size4 = arrayList.size();
            int i5 = 0;
            while (i5 < size4) {
                Object obj5 = arrayList.get(i5);
                i5++;
                if (StateHolder2.isRecent((TrackedItem) obj5, jUptimeMillis)) {
                    arrayList2.add(obj5);
                }
            }
            ArrayList arrayList3 = new ArrayList();
            int size5 = arrayList2.size();
            int i6 = 0;
            while (i6 < size5) {
                Object obj6 = arrayList2.get(i6);
                i6++;
                Long l = ((TrackedItem) obj6).startTime;
                if (l != null) {
                    arrayList3.add(l);
                }
            }
            // The fallback start is the earliest start time among recent items, or now if none has
            // one. For example, start times 1200, 900 and null give 900.
            Long lJ0 = (Long) CollectionUtils.minOrNull(arrayList3);
            long jLongValue = lJ0 != null ? lJ0.longValue() : jUptimeMillis;
            ListUtils.removeMatching(list, new CapturedLambda(trackedItem, arrayList, (byte) 21));
            if (arrayList2.isEmpty()) {
                ListUtils.removeMatching(list, new StoreInstance1NotInitializedException(trackedItem, (byte) 1));
            } else {
                // An existing start time is kept; the computed value only fills a null.
                Long l2 = trackedItem.startTime;
                if (l2 == null) {
                    l2 = Long.valueOf(jLongValue);
                }
                trackedItem.startTime = l2;
                trackedItem.visible = Boolean.FALSE;
                trackedItem.pending = false;
            }
        }
        // Runs whether or not an item with the key was found.
        playbackController.scheduleFlushDelay();
        playbackController.updateSurfaceState();
    }
}
