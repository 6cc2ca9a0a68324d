package unnamed;

import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

/**
 * A LAN guest's video (SpeakerControls.ItemButton): a SurfaceView on the window whose surface the
 * guest controller draws the host's frames on (PlaybackController.surface), withdrawn when it is
 * destroyed or the view leaves the screen; while on the screen, its window-focus registration (watchFocus).
 */
final class GuestVideo implements SurfaceHolder.Callback {
    final SurfaceView view;
    final PlaybackController controller;
    /** The window-focus registration in force (watchFocus). */
    Disposable2 focus;

    GuestVideo(View host, PlaybackController controller) {
        this.view = new SurfaceView(host.getContext());
        this.controller = controller;
    }

    static void show(PlaybackController controller, Object modifier, UiComposer c) {
        View host = (View) c.consume(UiLocals.view);
        GuestVideo video = (GuestVideo) ComposeEffects.keyed(c, new Object[0], () -> new GuestVideo(host, controller));
        SocketUtils.disposableEffect(video, (kotlin.jvm.functions.Function1<Object, Object>) scope -> {
            ((ComposeHostView) host).surface.addView(video.view);
            video.view.getHolder().addCallback(video);
            video.focus = video.watchFocus();
            return (Disposable2) () -> {
                video.focus.dispose();
                video.view.getHolder().removeCallback(video);
                video.surfaceDestroyed(video.view.getHolder());
                ((ComposeHostView) host).surface.removeView(video.view);
            };
        }, c);
        BoxLayout.box(modifier, null, false, null, c);
    }

    /**
     * The view's window-focus registration in the controller's frameQueue: an entry asked now, which keeps
     * the video on for 250 ms though the window is not live, or until its window's next focus change
     * answers it (updateFlag). A loss of focus asks anew, so the video stays on for that time and then
     * follows the window. WindowFocusDisposable takes a registration back.
     */
    Disposable2 watchFocus() {
        ViewTreeObserver observer = view.getViewTreeObserver();
        Object key = new Object();
        WindowFocusListener listener = hasFocus -> {
            controller.updateFlag(key, hasFocus);
            if (!hasFocus) {
                focus.dispose();
                focus = watchFocus();
            }
        };
        observer.addOnWindowFocusChangeListener(listener);
        ((ArrayList) controller.frameQueue.primary).add(new TrackedItem(key, null, SystemClock.uptimeMillis()));
        controller.scheduleFlushDelay();
        controller.updateSurfaceState();
        return new WindowFocusDisposable(observer, listener, controller, key);
    }

    void offer(android.view.Surface surface) {
        controller.surface = surface;
        controller.updateAudioFocus();
        controller.updateSurfaceState();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        offer(holder.getSurface());
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        offer(holder.getSurface());
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (controller.surface != null && controller.surface == holder.getSurface()) {
            offer(null);
        }
    }
}
