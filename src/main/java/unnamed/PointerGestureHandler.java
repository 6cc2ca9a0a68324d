/*
 * Compose pointer-input handler that stores its gesture parameters and state holders. On each
 * invoke it hands a freshly built MarkerTouchCollector to ThrowableUtils.l, together with the
 * incoming scope and continuation, and then maps the outcome to either the suspension marker or
 * hp2.a.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final double threshold;
    public final boolean consumeEvents;
    public final boolean ignoreTouch;
    public final PointerSession pointerState;
    public final le1 offsetState;
    public final le1 velocityState;
    public final fm2 scope;
    public final Object key;
    public final le1 dragState;
    public final le1 pressState;
    public final le1 releaseState;
    public final le1 hoverState;
    public final le1 focusState;
    public final le1 scrollState;
    public final le1 zoomState;
    public final TouchLayoutReference clickHandler;
    public final le1 longPressState;
    public final le1 flingState;
    public final le1 resultState;

    public PointerGestureHandler(double threshold, boolean consumeEvents, boolean ignoreTouch, PointerSession pointerState, le1 offsetState, le1 velocityState, fm2 scope, Object key, le1 dragState, le1 pressState, le1 releaseState, le1 hoverState, le1 focusState, le1 scrollState, le1 zoomState, TouchLayoutReference clickHandler, le1 longPressState, le1 flingState, le1 resultState) {
        this.threshold = threshold;
        this.consumeEvents = consumeEvents;
        this.ignoreTouch = ignoreTouch;
        this.pointerState = pointerState;
        this.offsetState = offsetState;
        this.velocityState = velocityState;
        this.scope = scope;
        this.key = key;
        this.dragState = dragState;
        this.pressState = pressState;
        this.releaseState = releaseState;
        this.hoverState = hoverState;
        this.focusState = focusState;
        this.scrollState = scrollState;
        this.zoomState = zoomState;
        this.clickHandler = clickHandler;
        this.longPressState = longPressState;
        this.flingState = flingState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(LanGuestChannel scope, Child continuation) {
        // Fields are copied to locals and passed by position, so their order must match
        // MarkerTouchCollector's constructor, which also takes a trailing null.
        le1 resultState = this.resultState;
        double threshold = this.threshold;
        boolean consumeEvents = this.consumeEvents;
        boolean ignoreTouch = this.ignoreTouch;
        PointerSession pointerState = this.pointerState;
        le1 offsetState = this.offsetState;
        le1 velocityState = this.velocityState;
        // The stored fm2 field named scope is a different object from the invoke parameter scope;
        // only the parameter is passed to ThrowableUtils.l as its first argument.
        fm2 disposable = this.scope;
        Object key = this.key;
        le1 dragState = this.dragState;
        le1 pressState = this.pressState;
        le1 releaseState = this.releaseState;
        le1 hoverState = this.hoverState;
        le1 focusState = this.focusState;
        le1 scrollState = this.scrollState;
        le1 zoomState = this.zoomState;
        TouchLayoutReference clickHandler = this.clickHandler;
        le1 longPressState = this.longPressState;
        le1 flingState = this.flingState;
        Object result = ThrowableUtils.l(scope, new MarkerTouchCollector(threshold, consumeEvents, ignoreTouch, pointerState, offsetState, velocityState, disposable, key, dragState, pressState, releaseState, hoverState, focusState, scrollState, zoomState, clickHandler, longPressState, flingState, resultState, null), continuation);
        // If ThrowableUtils.l suspended, the marker is returned unchanged so the caller resumes
        // later through continuation; any other result is replaced by hp2.a.
        if (result == CoroutineIntrinsics.COROUTINE_SUSPENDED) {
            return result;
        }
        return hp2.a;
    }

}
