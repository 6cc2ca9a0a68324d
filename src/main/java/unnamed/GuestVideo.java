package unnamed;

import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

/**
 * A LAN guest's video (SpeakerControls.ItemButton): a SurfaceView on the window whose surface the
 * guest controller draws the host's frames on (PlaybackController.surface), withdrawn when it is
 * destroyed or the view leaves the screen.
 */
final class GuestVideo implements SurfaceHolder.Callback {
    final SurfaceView view;
    final PlaybackController controller;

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
            return (Disposable2) () -> {
                video.view.getHolder().removeCallback(video);
                video.surfaceDestroyed(video.view.getHolder());
                ((ComposeHostView) host).surface.removeView(video.view);
            };
        }, c);
        BoxLayout.box(modifier, null, false, null, c);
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
