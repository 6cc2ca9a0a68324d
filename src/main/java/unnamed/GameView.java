/*
 * Hosts a SurfaceView inside the compose host view and publishes its surface and its window bounds
 * as compose state. show keeps one GameView per host view, refreshes its presentation controller
 * and store on each composition, and restarts GamePresentationJob whenever the surface or the
 * bounds change. The holder callbacks and the layout listener write those states and tell the
 * controller when a surface appears or goes away. A disposable effect attaches the view and its
 * listeners, and on dispose detaches them and withdraws any surface still present.
 */
package unnamed;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

/**
 * The game's video on the window: a SurfaceView whose surface is offered to the window's route
 * (PresentationController.onSurfaceAvailable) and withdrawn when it is destroyed or the view leaves
 * the screen. Its surface and its bounds in the window go to GamePresentationJob (mode 0), which
 * hands the session the surface's rectangle.
 */
final class GameView implements SurfaceHolder.Callback, View.OnLayoutChangeListener {
    final SurfaceView view;
    PresentationController presentation;
    Store store;
    MutableState surfaceState;
    MutableState boundsState;

    GameView(Context context) {
        this.view = new SurfaceView(context);
    }

    static void show(EmulatorSession session, ValueSupplier ownsGame, PresentationController presentation, Store store, Object modifier,
            Composer c) {
        View host = (View) c.consume(UiLocals.view);
        // Keyed on the host view, so the same SurfaceView survives recomposition and a new one is
        // made only when the host changes.
        GameView game = (GameView) ComposeEffects.keyed(c, new Object[] {host}, () -> new GameView(host.getContext()));
        game.presentation = presentation;
        game.store = store;
        // The remembered states are reassigned on every composition but stay the same objects, so
        // callbacks registered earlier still write into the states the job reads.
        game.surfaceState = ComposeEffects.rememberState(null, c);
        game.boundsState = ComposeEffects.rememberState(null, c);
        // Keyed on the current surface and bounds, so each new surface or layout restarts the
        // presentation job with fresh values.
        SocketUtils.launchedEffect(game.surfaceState.getValue(), game.boundsState.getValue(), new GamePresentationJob(ownsGame,
                presentation, store, session, (le1) game.surfaceState, (le1) game.boundsState, null), c);
        SocketUtils.disposableEffect(game, (kotlin.jvm.functions.Function1<Object, Object>) scope -> {
            ((ComposeHostView) host).surface.addView(game.view);
            game.view.getHolder().addCallback(game);
            game.view.addOnLayoutChangeListener(game);
            // Listeners are removed before the surface is withdrawn and the view removed, so no
            // callback can write state after teardown.
            return (Disposable2) () -> {
                game.view.getHolder().removeCallback(game);
                game.view.removeOnLayoutChangeListener(game);
                Surface surface = game.view.getHolder().getSurface();
                if (surface != null) game.withdraw(surface);
                ((ComposeHostView) host).surface.removeView(game.view);
            };
        }, c);
        // An empty box with the modifier holds the video's place in the layout; the SurfaceView
        // itself sits in the host's surface container.
        BoxLayout.box(modifier, null, false, null, c);
    }

    void withdraw(Surface surface) {
        surfaceState.setValue(null);
        // Without a store the controller is not told; only the surface state is cleared.
        if (store != null) {
            presentation.onSurfaceDestroyed(store, surface);
            presentation.onSurfaceRemoved(store, surface);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceState.setValue(holder.getSurface());
        if (store != null) presentation.onSurfaceAvailable(store, holder.getSurface());
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // A format or size change is handled as a new surface: the state is set again and the
        // surface is offered to the controller again.
        surfaceCreated(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        withdraw(holder.getSurface());
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Bounds are in window coordinates, built from the location plus the new size; at (10, 50)
        // with left 0, right 320, top 0 and bottom 240 this gives (10, 50, 330, 290).
        boundsState.setValue(new CharacterBox(at[0], at[1], at[0] + right - left, at[1] + bottom - top));
    }
}
