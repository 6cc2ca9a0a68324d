/*
 * Shows one active session on a secondary display. onCreate builds a black FrameLayout that holds
 * a full-size SurfaceView and a top-left frame-rate TextView. It then attaches a surface callback
 * and a layout listener, and launches five coroutines on a main-dispatcher scope.
 * updateSurfaceSize and updateFpsOverlay do nothing unless the controller is active and its
 * dialogs map still holds this presentation under the session's key, so a replaced presentation
 * stays inert. onStop cancels the scope and posts a follow-up task to the controller's handler.
 */
package unnamed;

import android.app.Presentation;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.taldelix.nova.MainActivity;

public final class OverlayPresentation extends Presentation {
    public final ActiveSession $active;
    /**
     * Created in onCreate and set to null in onStop; it owns all five coroutines launched there.
     */
    public TaskScope coScope;
    /**
     * root, view and fps are assigned in onCreate, and updateFpsOverlay dereferences root and fps,
     * so it must not run before onCreate.
     */
    public FrameLayout root;
    public SurfaceView view;
    public TextView fps;
    public final PresentationController this$0;
    public static final int STATUS_BAR_HIDDEN = 0;

    /** Shows a session's surface and a frame-rate label on a secondary display. */
    public OverlayPresentation(PresentationController controller, MainActivity activity, Display display, ActiveSession active) {
        super(activity, display);
        this.this$0 = controller;
        this.$active = active;
    }

    /**
     * Sizes the surface buffer from the configured output resolution mode and the view's current
     * pixel size.
     */
    public final void updateSurfaceSize() {
        PresentationController controller;
        controller = this.this$0;
        if (!controller.isActive()) {
            return;
        }
        Object current;
        current = controller.dialogs.get(this.$active.key);
        if (current != this) {
            return;
        }
        SurfaceView surfaceview;
        surfaceview = this.view;
        if (surfaceview == null) {
            return;
        }
        int width;
        int height;
        width = surfaceview.getWidth();
        height = surfaceview.getHeight();
        Pair pair = RuntimeHelpers.fitSize(((ScrollDirection) controller.routeStore.preferences.settings.outputResolutionState.flow.getValue()).mode, width, height);
        // A null pair from fitSize leaves the buffer tracking the layout size; otherwise the
        // buffer gets the fixed width and height in the pair.
        if (pair == null) {
            surfaceview.getHolder().setSizeFromLayout();
            return;
        } else {
            surfaceview.getHolder().setFixedSize(((Number) pair.first).intValue(), ((Number) pair.second).intValue());
            return;
        }
    }

    /**
     * Shows the frame counter just inside the top-right corner of the video area, or hides it when
     * any condition fails.
     */
    public final void updateFpsOverlay(EmulatorSession session) {
        if (session == null) return;
        if (!this.this$0.isActive()) return;
        PresentationController j = this.this$0;
        if (j.dialogs.get(this.$active.key) != this) return;
        // Compares the session's token by reference with the first element of the active store, so
        // a session from another route leaves the label untouched.
        if (session.sessionToken != (RouteKey) this.$active.store.first) return;

        VideoTransform v = (VideoTransform) session.redrawState.flow.getValue();
        if (((GameExternalDisplayUiState) j.stateHolder.flow.getValue()).casting
                && (Boolean) j.routeStore.preferences.settings.showFpsState.flow.getValue() && v != null) {
            // The bounds are used as fractions of the root view, clamped to 0..1 below.
            float x0 = v.x;
            float y0 = v.y;
            float w = v.width;
            float h = v.height;

            // Math.abs(v) <= Float.MAX_VALUE is false for NaN and infinity, so these tests reject
            // non-finite bounds; the size and root tests reject empty areas.
            if (Math.abs(x0) <= Float.MAX_VALUE && Math.abs(y0) <= Float.MAX_VALUE
                    && Math.abs(w) <= Float.MAX_VALUE && Math.abs(h) <= Float.MAX_VALUE
                    && !(w <= 0.0f) && !(h <= 0.0f)
                    && this.root.getWidth() > 0 && this.root.getHeight() > 0) {
                float density = this.getContext().getResources().getDisplayMetrics().density;
                float margin = 8.0f * density;
                this.fps.setText(this.getContext().getString(2131296828, session.frameCounterState.flow.getValue()));
                // Measures with AT_MOST specs so the label's width is known before it is
                // positioned.
                this.fps.measure(
                        View.MeasureSpec.makeMeasureSpec(this.root.getWidth(), View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(this.root.getHeight(), View.MeasureSpec.AT_MOST));
                // Example: x0 0.1, w 0.8, root width 1000, label 120 and density 2 give a margin
                // of 16, and x = 0.9 × 1000 − 120 − 16 = 764.
                float x = MathUtils.coerceIn(x0 + w, 0.0f, 1.0f) * this.root.getWidth()
                        - this.fps.getMeasuredWidth() - margin;

                // Pins the label to the left edge when it is wider than the space to its left.
                this.fps.setX(x < 0.0f ? 0.0f : x);

                // The video's y axis is flipped: with y0 0.1, h 0.8 and root height 600 the top is
                // 0.1 × 600 + 16 = 76.
                float top = MathUtils.coerceIn(1.0f - y0 - h, 0.0f, 1.0f) * this.root.getHeight() + margin;

                this.fps.setY(!(top < 0.0f) ? top : 0.0f);
                this.fps.setVisibility(View.VISIBLE);
                return;
            }
        }
        this.fps.setVisibility(View.GONE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        if (window != null) {
            // Keeps the secondary display from taking focus or touches.
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }

        Context context = getContext();

        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        this.root = root;

        TextView fps = new TextView(context);
        fps.setTextColor(Color.WHITE);
        fps.setTextSize(12.0f);
        fps.setVisibility(View.GONE);
        fps.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
        this.fps = fps;

        PresentationController j = this.this$0;
        EmulatorSession session = (EmulatorSession) j.routeStore.selectionFlow.flow.getValue();
        // A selected session that belongs to another route is dropped, so the callback, listener
        // and coroutines get null.
        if (session != null && session.sessionToken != (RouteKey) this.$active.store.first) {
            session = null;
        }

        SurfaceView view = new SurfaceView(context);
        this.view = view;

        root.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        // Top-left gravity makes the setX and setY calls in updateFpsOverlay absolute offsets
        // within root.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT);
        root.addView(fps, lp);

        setContentView(root);

        view.getHolder().addCallback(new SurfaceCallback(j, this, session));
        root.addOnLayoutChangeListener(new LayoutListener(this, session));

        MainDispatcher dispatcher = MathUtils.getMainDispatcher();
        DefaultContext defaults = DispatcherHolder.defaults;
        TaskScope scope = ContentFactory.launch(
                CoroutineUtils.plus(dispatcher, ContextHolder.main.immediate));
        this.coScope = scope;

        // All five run in coScope, so the single cancel in onStop stops them together.
        ComposeUtils.launchDeferred(scope, null, null, new OwnerCoroutine(j, this, null, (byte) 11), 3);
        ComposeUtils.launchDeferred(scope, null, null, new TargetCoroutine(session, this, (Child) null, (byte) 0), 3);
        ComposeUtils.launchDeferred(scope, null, null, new TargetCoroutine(session, this, null, (byte) 1), 3);
        ComposeUtils.launchDeferred(scope, null, null, new RenderCoroutine(j, this, session, null, (byte) 0), 3);
        ComposeUtils.launchDeferred(scope, null, null, new RenderCoroutine(j, this, session, null, (byte) 1), 3);
    }

    @Override
    public final void onStop() {
        TaskScope scope = this.coScope;
        if (scope != null) {
            // Cancels before super.onStop; clearing the field makes a second stop skip the cancel.
            ContentFactory.cancel(scope, null);
        }
        this.coScope = null;
        super.onStop();
        PresentationController j = this.this$0;
        // Posting defers the controller's follow-up until after onStop has returned.
        j.handler.post(new PostRunnable(j, this, (byte) 6));
    }
}
