/*
 * Coroutine body shared by two jobs, chosen by mode. Mode 0 sends a surface's on-screen bounds to
 * an emulator session. It does so directly, or, when a controller and route store are given, only
 * if that route is still selected, not casting, and recorded for this exact surface. Mode 1
 * forwards a pending navigation request once the activity's game session is active and nothing
 * else blocks it, then switches tab and clears a list. o copies the captured values into a fresh
 * instance for each continuation, and g runs that copy.
 */
package unnamed;

import android.view.Surface;

import cn.taldelix.nova.MainActivity;

public final class GamePresentationJob extends f82 implements ActionCallback2 {

    /**
     * 0 for the surface-bounds job and 1 for the navigation job. o and q switch on it, and the
     * Object fields below hold different types in each mode.
     */
    public final byte mode;

    /**
     * Contains a ValueSupplier in mode 0 and a MainActivity in mode 1. stateRef, flowRef and
     * scopeRef are likewise retyped per mode, as the two constructors show.
     */
    public final Object contextRef;

    public final Object stateRef;

    public final le1 surfaceState;

    public final le1 boundsState;

    public final Object flowRef;

    public final Object scopeRef;

    public GamePresentationJob(ValueSupplier valueSupplier, PresentationController presentationController, Store store, EmulatorSession emulatorSession, le1 surfaceState, le1 boundsState, Child continuation) {
        super(2, continuation);
        this.mode = (byte) 0;
        this.contextRef = valueSupplier;
        this.stateRef = presentationController;
        this.flowRef = store;
        this.scopeRef = emulatorSession;
        this.surfaceState = surfaceState;
        this.boundsState = boundsState;
    }

    public GamePresentationJob(MainActivity mainActivity, DelimitedStringList delimitedStringList, le1 requestState, le1 blockedState, le1 lifecycleState, dm1 selectedTab, Child continuation) {
        super(2, continuation);
        this.mode = (byte) 1;
        this.contextRef = mainActivity;
        this.stateRef = delimitedStringList;
        this.surfaceState = requestState;
        this.boundsState = blockedState;
        this.flowRef = lifecycleState;
        this.scopeRef = selectedTab;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Both branches are identical: a copy bound to the continuation runs q with the
                // unit value.
                return ((GamePresentationJob) o((Child) obj2, (zv) obj)).q(hp2.a);
            default:
                return ((GamePresentationJob) o((Child) obj2, (zv) obj)).q(hp2.a);
        }
    }

    @Override
    public final Child o(Child continuation, Object obj) {
        switch (this.mode) {
            case 0:
                return new GamePresentationJob((ValueSupplier) this.contextRef, (PresentationController) this.stateRef, (Store) this.flowRef, (EmulatorSession) this.scopeRef, this.surfaceState, this.boundsState, continuation);
            default:
                return new GamePresentationJob((MainActivity) this.contextRef, (DelimitedStringList) this.stateRef, this.surfaceState, this.boundsState, (le1) this.flowRef, (dm1) this.scopeRef, continuation);
        }
    }

    @Override
    public final Object q(Object obj) {
        SurfaceRecord matchingRecord = null;
        switch (this.mode) {
            case 0:
                ps1.D(obj);
                Surface surface = (Surface) this.surfaceState.getValue();
                CharacterBox bounds = (CharacterBox) this.boundsState.getValue();
                // The supplier must yield true, and both the surface and the bounds must be
                // non-null.
                if (((Boolean) ((ValueSupplier) this.contextRef).a()).booleanValue() && surface != null && bounds != null) {
                    float right = bounds.c;
                    float left = bounds.a;
                    // A zero or negative width or height skips the update; for example, left and
                    // right both at 10 produce nothing.
                    if (right - left > 0.0f) {
                        float bottom = bounds.d;
                        float top = bounds.b;
                        if (bottom - top > 0.0f) {
                            // The float edges are truncated toward zero into integer coordinates,
                            // for example 10.7 becomes 10.
                            SurfaceRect surfaceRect = new SurfaceRect((int) left, (int) top, (int) right, (int) bottom);
                            PresentationController presentationController = (PresentationController) this.stateRef;
                            if (presentationController != null) {
                                Store store = (Store) this.flowRef;
                                if (store != null) {
                                    // isActive is checked both before and after reset(). Afterward
                                    // the route must not be casting and must still be
                                    // selectedRoute, or the update is dropped.
                                    if (!presentationController.isActive()) {
                                        return hp2.a;
                                    }
                                    presentationController.reset();
                                    if (!presentationController.isActive() || ((GameExternalDisplayUiState) presentationController.stateFlow.getValue()).casting || store != presentationController.selectedRoute) {
                                        return hp2.a;
                                    }
                                    SurfaceRecord record = (SurfaceRecord) presentationController.surfaceRecords.get(store);
                                    // Only a record holding this same Surface object counts; a
                                    // missing record or one for another surface ends the job with
                                    // no update.
                                    if (record != null && record.b == surface) {
                                        matchingRecord = record;
                                    }
                                    if (matchingRecord == null) {
                                        return hp2.a;
                                    }
                                    EmulatorSession routeSession = presentationController.findRouteState(store);
                                    if (routeSession != null) {
                                        routeSession.updateSurfaceRect(surface, surfaceRect);
                                    }
                                    return hp2.a;
                                }
                            }
                            // Without a controller the rect goes straight to the captured session.
                            // A controller with a null store reaches this point and does nothing.
                            if (presentationController == null) {
                                ((EmulatorSession) this.scopeRef).updateSurfaceRect(surface, surfaceRect);
                            }
                        }
                    }
                }
                return hp2.a;
            default:
                ps1.D(obj);
                int emptyValue = MainActivity.EMPTY_INT;
                NavRequest request = (NavRequest) this.surfaceState.getValue();
                if (request == null) {
                    return hp2.a;
                }
                MainActivity mainActivity = (MainActivity) this.contextRef;
                PipController pipController = mainActivity.gameSession;
                // Returns early if any of these holds: no active game session, an inactive
                // activity, a true boundsState, an active window for this window id, active
                // devices, or a lifecycle below RESUMED.
                if (pipController == null || !pipController.isActive() || !((Boolean) mainActivity.activeState.getValue()).booleanValue() || ((Boolean) this.boundsState.getValue()).booleanValue() || mainActivity.getGraph().bindingManager.findActiveWindow(mainActivity.getWindowId()) != null || ((Boolean) mainActivity.getGraph().getDevicesState().active.d.getValue()).booleanValue() || ((LifecycleState) ((le1) this.flowRef).getValue()).compareTo(LifecycleState.RESUMED) < 0) {
                    return hp2.a;
                }
                ((dm1) this.scopeRef).h(request.section == NavSection.SETTINGS ? 1 : 0);
                ((DelimitedStringList) this.stateRef).items.setValue(Collections3.d);
                PendingNavigation pending = mainActivity.getGraph().navigator;
                pending.getClass();
                ((n62) pending.requests).h(request, null);
                return hp2.a;
        }
    }
}
