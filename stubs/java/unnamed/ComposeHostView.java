// Stand-in for Compose UI ComposeView: a view holding a composition; its content's layout nodes live
// under a RenderSurface child. The composition starts when the view is attached (or at once if it is).
// Under an owner with a saved-state registry (ComponentHost), the content gets a SaveableStateRegistry
// restored from and saved into it under "SaveableStateRegistry:<view id>", as AndroidComposeView does.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class ComposeHostView extends ViewGroup {
    public final RenderSurface surface;
    Composition composition;
    Object content;
    KeyRegistry saveable;
    ri1 savedState;
    String saveKey;

    public ComposeHostView(Context context) {
        this(context, null, 0);
    }

    public ComposeHostView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        surface = new RenderSurface(context);
        addView(surface);
    }

    public void setContent(Object content) {
        this.content = content;
        if (composition != null) {
            composition.setContent(root(content));
        } else if (isAttachedToWindow()) {
            createComposition();
        }
    }

    public void createComposition() {
        // Unlike Compose's createComposition, which throws when the view has neither a parent
        // composition nor a window, this also composes while detached; with no content set it does
        // nothing until setContent.
        if (composition != null || content == null) return;
        composition = new Composition(new Applier(surface.root));
        attachSaveable();
        composition.setContent(root(content));
    }

    // DisposableSaveableStateRegistry: the registry restored from the owner's state, saved with it.
    private void attachSaveable() {
        if (!(getContext() instanceof StateOwner)) return;
        ri1 registry = ((StateOwner) getContext()).getSavedStateRegistry();
        String key = "SaveableStateRegistry:" + getId();
        Bundle restored = registry.consumeRestoredStateForKey(key);
        java.util.HashMap map = new java.util.HashMap();
        if (restored != null) {
            for (String k : restored.keySet()) map.put(k, restored.get(k));
        }
        // The first commit's SaveableStateRegistryImpl (KeyedRegistry).
        KeyRegistry saveable = new KeyedRegistry(map, new ValueTransform() {
            @Override
            public Object invoke(Object value) { return RuntimeUtils.canBeSaved(value); }
        });
        try {
            registry.registerSavedStateProvider(key, () -> {
                Bundle out = new Bundle();
                for (Object e : saveable.asMap().entrySet()) {
                    java.util.Map.Entry entry = (java.util.Map.Entry) e;
                    out.putSerializable((String) entry.getKey(), new java.util.ArrayList((java.util.List) entry.getValue()));
                }
                return out;
            });
            savedState = registry;
            saveKey = key;
        } catch (IllegalArgumentException e) {
            // Another composition of this owner has the same view id: this one is not saved, as in Compose.
        }
        this.saveable = saveable;
    }

    public void disposeComposition() {
        if (composition != null) {
            composition.dispose();
            composition = null;
            if (savedState != null) savedState.unregisterSavedStateProvider(saveKey);
            savedState = null;
            saveable = null;
        }
    }

    public boolean getHasComposition() {
        return composition != null;
    }

    public Composition getComposition() {
        return composition;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        createComposition();
    }

    // ViewCompositionStrategy's default: the composition goes with the window; attaching again starts anew.
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposeComposition();
    }

    // The platform locals around the content, as AndroidComposeView provides them.
    private ActionCallback2 root(Object content) {
        Context ctx = getContext();
        RenderSurface s = surface;
        ComponentStyle viewConfig = new ComponentStyle() {
            @Override public long getBorderColor() { return android.view.ViewConfiguration.getLongPressTimeout(); }
            @Override public float getBorderWidth() { return android.view.ViewConfiguration.get(ctx).getScaledTouchSlop(); }
            @Override public long getContentColor() { return android.view.ViewConfiguration.getDoubleTapTimeout(); }
        };
        // Layout direction is fixed to Listener.Ltr, where Compose takes it from the
        // configuration, so right-to-left locales still lay out left to right.
        Object[] values = {
            UiLocals.context.provides(ctx),
            UiLocals.configuration.provides(ctx.getResources().getConfiguration()),
            UiLocals.resources.provides(ctx.getResources()),
            UiLocals.view.provides(this),
            UiLocals.lifecycleOwner.provides(ctx),
            UiLocals.density.provides(s.density),
            UiLocals.layoutDirection.provides(Listener.Ltr),
            UiLocals.viewConfiguration.provides(viewConfig),
            UiLocals.focusManager.provides(s.getFocusOwner()),
            UiLocals.hapticFeedback.provides(new eh0() {}),
            UiLocals.saveableStateRegistry.provides(saveable),
        };
        return new ActionCallback2() {
            @Override
            public Object invoke(Object composer, Object changed) {
                ((UiComposer) composer).provide(values, content);
                return Unit.INSTANCE;
            }
        };
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        surface.measure(widthSpec, heightSpec);
        setMeasuredDimension(surface.getMeasuredWidth(), surface.getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        surface.layout(0, 0, r - l, b - t);
    }

    // Applier over layout nodes: children are inserted bottom-up, as UiApplier does.
    static final class Applier implements NodeApplier {
        final java.util.ArrayList<Icons> path = new java.util.ArrayList<>();
        final Icons root;

        Applier(Icons root) {
            this.root = root;
            path.add(root);
        }

        @Override public Object getCurrent() { return path.get(path.size() - 1); }
        @Override public void down(Object node) { path.add((Icons) node); }
        @Override public void up() { path.remove(path.size() - 1); }
        @Override public void insertTopDown(int index, Object node) { }
        @Override public void insertBottomUp(int index, Object node) { ((Icons) getCurrent()).insertAt(index, (Icons) node); }
        @Override public void remove(int index, int count) { ((Icons) getCurrent()).removeAt(index, count); }
        @Override public void move(int from, int to, int count) { ((Icons) getCurrent()).move(from, to, count); }
        @Override public void clear() { root.removeAt(0, root.childList.size()); }
    }
}
