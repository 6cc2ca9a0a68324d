/*
 * Reacts to a view attaching to or detaching from its window, picking the action by kind and
 * casting target to the type that kind expects. Kind 0 pairs registration on attach with
 * unregistration on detach through the target's registered flag, so each side acts once per state
 * change. Kind 1 looks at the host's ancestors before disposing its composition. The other kinds
 * act only on detach.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import java.util.Iterator;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final byte kind;
    public final Object target;

    // kind 0: registers/unregisters component callbacks with the application context
    // kind 1: on detach, disposes the host view unless an ancestor view is tagged true
    // other kinds: on detach, removes this listener and cancels the job

    public AttachStateListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        byte k = this.kind;
        Object t = this.target;
        // Only kind 0 does anything on attach; kinds 1 and 2 and every other value return at once.
        switch (k) {
            default:
            case 1:
            case 2:
                return;
            case 0:
                ConfigWatcher adaptiveComponent = (ConfigWatcher) t;
                Context context = view.getContext();
                // The registered flag stops the same callbacks from being registered twice when
                // attach fires again before a detach.
                if (!adaptiveComponent.registered) {
                    context.getApplicationContext().registerComponentCallbacks(adaptiveComponent.callbacks);
                    adaptiveComponent.registered = true;
                }
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        Object t = this.target;
        byte k = this.kind;

        switch (k) {
            case 0:
                ConfigWatcher adaptiveComponent = (ConfigWatcher) t;
                // Both register and unregister go through the application context, so unregister
                // reaches the same object that register used.
                Context context = view.getContext();
                if (adaptiveComponent.registered) {
                    context.getApplicationContext().unregisterComponentCallbacks(adaptiveComponent.callbacks);
                    adaptiveComponent.registered = false;
                    return;
                }
                return;
            case 1:
                ComposeHostView bar = (ComposeHostView) t;
                ViewParent parent = bar.getParent();
                ParentGetter parentGetter = ParentGetter.PARENT_GETTER;
                // A null parent gives an empty sequence, so the loop is skipped and the
                // composition is disposed.
                Iterator it = (parent == null
                        ? EmptySequence.INSTANCE
                        : new TraversalSource(new ConstantSupplier(parent, (byte) 9), parentGetter, (byte) 2)).iterator();
                while (it.hasNext()) {
                    ViewParent ancestor = (ViewParent) it.next();
                    if (!(ancestor instanceof View)) {
                        continue;
                    }
                    View ancestorView = (View) ancestor;
                    ancestorView.getClass();
                    Object value = ancestorView.getTag(R.id.consume_window_insets_tag);
                    // A missing tag, or one that is not a Boolean, counts as false, so only an
                    // explicit true keeps the composition.
                    Boolean flag = value instanceof Boolean ? (Boolean) value : null;
                    boolean persistBar = flag != null ? flag.booleanValue() : false;
                    if (persistBar) {
                        return;
                    }
                }
                bar.disposeComposition();
                return;
            default:
                // The listener is removed before the job is cancelled, so later detaches of this
                // view do not fire it again.
                view.removeOnAttachStateChangeListener(this);
                Job job = (Job) t;
                job.cancel(null);
                return;
        }
    }
}
