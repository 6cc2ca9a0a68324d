package unnamed;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

/**
 * The game's video on the window: a SurfaceView whose surface is offered to the window's route
 * (PresentationController.onSurfaceAvailable) and withdrawn when it is destroyed or the view leaves
 * the screen.
 */
final class GameView implements SurfaceHolder.Callback {
    final SurfaceView view;
    PresentationController presentation;
    Store store;

    GameView(Context context) {
        this.view = new SurfaceView(context);
    }

    static void show(EmulatorSession session, PresentationController presentation, Store store, Object modifier, Composer c) {
        View host = (View) c.consume(UiLocals.view);
        GameView game = (GameView) ComposeEffects.keyed(c, new Object[] {host}, () -> new GameView(host.getContext()));
        game.presentation = presentation;
        game.store = store;
        SocketUtils.disposableEffect(game, (kotlin.jvm.functions.Function1<Object, Object>) scope -> {
            ((ComposeHostView) host).surface.addView(game.view);
            game.view.getHolder().addCallback(game);
            return (Disposable2) () -> {
                game.view.getHolder().removeCallback(game);
                Surface surface = game.view.getHolder().getSurface();
                if (surface != null) game.withdraw(surface);
                ((ComposeHostView) host).surface.removeView(game.view);
            };
        }, c);
        BoxLayout.box(modifier, null, false, null, c);
    }

    void withdraw(Surface surface) {
        if (store != null) {
            presentation.onSurfaceDestroyed(store, surface);
            presentation.onSurfaceRemoved(store, surface);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (store != null) presentation.onSurfaceAvailable(store, holder.getSurface());
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        surfaceCreated(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        withdraw(holder.getSurface());
    }
}
