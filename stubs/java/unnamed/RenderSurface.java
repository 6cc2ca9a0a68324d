// Stand-in for Compose UI AndroidComposeView (the Owner): holds the root layout node, measures and
// places it with the view, draws nothing, turns taps and keys into the nodes' semantics actions, and
// hands touches to the nodes' pointer input.
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import java.util.ArrayList;
import java.util.List;

public class RenderSurface extends ViewGroup implements SurfaceRef {
    public final Icons root = new Icons();
    public AccessibilityController accessibilityController = new AccessibilityController();
    public final Density density;
    final Focus focus = new Focus();
    long lastConstraints = -1;
    Icons pressed;
    long pressedAt;
    float downX, downY;
    final PointerEvents pointers = new PointerEvents();

    public RenderSurface(Context context) {
        super(context);
        android.util.DisplayMetrics m = context.getResources().getDisplayMetrics();
        density = Density.of(m.density, context.getResources().getConfiguration().fontScale);
        root.setDensity(density);
        root.applyMeasurePolicy(ROOT_POLICY);
        root.attach(this);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    // RootMeasurePolicy: each child gets the root's constraints and sits at the top left.
    static final IntrinsicMeasurePolicy2 ROOT_POLICY = (scope, list, c) -> {
        ArrayList<Placeable> placed = new ArrayList<>();
        int w = 0, h = 0;
        for (Object m : list) {
            Placeable p = ((Icons.Layer) m).measure(c);
            placed.add(p);
            w = Math.max(w, p.width);
            h = Math.max(h, p.height);
        }
        return scope.buildLayoutWith(Constraints4.constrainWidth(c, w), Constraints4.constrainHeight(c, h), null, null, new ValueTransform() {
            @Override
            public Object invoke(Object scope2) {
                for (Placeable p : placed) p.placeAt(0, 0);
                return Unit.INSTANCE;
            }
        });
    };

    // A node changed: measure and place again on the next layout pass.
    public void onNodeChanged() {
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = MeasureSpec.getSize(widthSpec), h = MeasureSpec.getSize(heightSpec);
        int maxW = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : w;
        int maxH = MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : h;
        int minW = MeasureSpec.getMode(widthSpec) == MeasureSpec.EXACTLY ? w : 0;
        int minH = MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY ? h : 0;
        lastConstraints = Constraints4.create(minW, maxW, minH, maxH);
        root.outer.measure(lastConstraints);
        setMeasuredDimension(root.outer.width, root.outer.height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        root.outer.placeAt(0, 0);
        positioned(root);
    }

    // Measures and places the tree now, with the last constraints (or the view's size).
    public void measureAndLayout(boolean sendPointerUpdate) {
        long c = lastConstraints != -1 ? lastConstraints : Constraints4.create(0, Math.max(getWidth(), 0), 0, Math.max(getHeight(), 0));
        root.outer.measure(c);
        root.outer.placeAt(0, 0);
        positioned(root);
    }

    // After a layout pass: each placed node's onGloballyPositioned blocks get the node as its coordinates.
    static void positioned(Icons n) {
        if (!n.isPlaced()) return;
        n.modifier.foldIn((Object) n, new ActionCallback2() {
            @Override
            public Object invoke(Object node, Object e) {
                if (e instanceof BlockElement && ((BlockElement) e).kind.equals("onGloballyPositioned")) {
                    ((ValueTransform) ((BlockElement) e).block).invoke(node);
                }
                return node;
            }
        });
        for (Icons c : new ArrayList<>(n.childList)) positioned(c);
    }

    public void measureAndLayout() {
        measureAndLayout(true);
    }

    // ---- finding nodes and acting on them (what a tap, a long press or typing would do)

    public List<Icons> allNodes() {
        ArrayList<Icons> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(Icons n, List<Icons> out) {
        out.add(n);
        for (Icons c : n.childList) collect(c, out);
    }

    // Nodes whose text (semantics Text, EditableText or ContentDescription) contains text.
    public List<Icons> findAllByText(String text) {
        ArrayList<Icons> out = new ArrayList<>();
        for (Icons n : allNodes()) if (n.text().contains(text)) out.add(n);
        return out;
    }

    public Icons findByText(String text) {
        List<Icons> all = findAllByText(text);
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    // The node itself or its nearest ancestor that has the action.
    static Icons withAction(Icons n, String action) {
        for (; n != null; n = n.parent) if (n.semantics().get(action) != null) return n;
        return null;
    }

    public boolean click(Icons n) {
        return perform(n, "OnClick");
    }

    public boolean longClick(Icons n) {
        return perform(n, "OnLongClick");
    }

    public boolean perform(Icons n, String action, Object... args) {
        Icons target = withAction(n, action);
        if (target == null) return false;
        SemanticsConfig.invokeAction(target.semantics().get(action), args);
        return true;
    }

    // Text input: the node's SetText action, as typing into a field.
    public boolean setText(Icons n, String text) {
        return perform(n, "SetText", new te(text));
    }

    // Topmost, deepest node under the point (root coordinates) that takes a tap (click, long click or
    // focus); nodes without one let the tap through to what lies below, as hit testing does.
    public Icons hitTest(float x, float y) {
        return hit(root, x, y);
    }

    private static Icons hit(Icons n, float x, float y) {
        if (!n.contains(x, y)) return null;
        for (int i = n.childList.size() - 1; i >= 0; i--) {
            Icons h = hit(n.childList.get(i), x, y);
            if (h != null) return h;
        }
        SemanticsConfig s = n.semantics();
        return s.get("OnClick") != null || s.get("OnLongClick") != null || s.get("RequestFocus") != null ? n : null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        pointers.dispatch(root, e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressed = hitTest(e.getX(), e.getY());
                pressedAt = e.getEventTime();
                downX = e.getX();
                downY = e.getY();
                Icons f = withAction(pressed, "RequestFocus");
                if (f != null) requestNodeFocus(f);
                return true;
            case MotionEvent.ACTION_UP:
                Icons p = pressed;
                pressed = null;
                if (p == null || Math.hypot(e.getX() - downX, e.getY() - downY) > 8 * density.getDensity()) return true;
                if (e.getEventTime() - pressedAt >= android.view.ViewConfiguration.getLongPressTimeout() && longClick(p)) return true;
                click(p);
                return true;
            case MotionEvent.ACTION_CANCEL:
                pressed = null;
                return true;
            default:
                return true;
        }
    }

    // Taps at a point in this view's coordinates, as a finger would.
    public void tap(float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        dispatchTouchEvent(down);
        dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    // ---- focus and keys

    public void requestNodeFocus(Icons n) {
        Icons old = focus.node;
        focus.node = n;
        if (old != n) {
            if (old != null) SemanticsConfig.invokeAction(old.semantics().get("OnFocusChanged"), Boolean.FALSE);
            if (n != null) {
                perform(n, "RequestFocus");
                SemanticsConfig.invokeAction(n.semantics().get("OnFocusChanged"), Boolean.TRUE);
            }
        }
    }

    public Icons focusedNode() {
        return focus.node;
    }

    List<Icons> focusables() {
        ArrayList<Icons> out = new ArrayList<>();
        for (Icons n : allNodes()) {
            SemanticsConfig s = n.semantics();
            if (s.get("Focused") != null || s.get("RequestFocus") != null || s.get("OnClick") != null) out.add(n);
        }
        return out;
    }

    // Moves focus by one focusable node, forward or back; true when it moved.
    public boolean moveFocus(boolean forward) {
        List<Icons> all = focusables();
        if (all.isEmpty()) return false;
        int i = all.indexOf(focus.node);
        int next = i < 0 ? (forward ? 0 : all.size() - 1) : i + (forward ? 1 : -1);
        if (next < 0 || next >= all.size()) return false;
        requestNodeFocus(all.get(next));
        return true;
    }

    // Key events go to the focused node: its own key handlers first, then Enter clicks and
    // Tab/arrows move focus.
    @Override
    public boolean dispatchKeyEvent(KeyEvent e) {
        Icons n = focus.node;
        for (Icons a = n; a != null; a = a.parent) {
            if (a.onKeyEvent(e)) return true;
        }
        if (e.getAction() != KeyEvent.ACTION_DOWN) {
            if (n != null && e.getAction() == KeyEvent.ACTION_UP && (e.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    || e.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER || e.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER)) {
                return click(n);
            }
            return super.dispatchKeyEvent(e);
        }
        switch (e.getKeyCode()) {
            case KeyEvent.KEYCODE_TAB:
                return moveFocus(!e.isShiftPressed());
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return moveFocus(true);
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return moveFocus(false);
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
                return n != null && withAction(n, "OnClick") != null;
            default:
                return super.dispatchKeyEvent(e);
        }
    }

    // FocusOwner: the focused node and focus moves.
    final class Focus implements PointerNode, PingSupport {
        Icons node;

        @Override public Object rootTarget() { return root; }
        @Override public Object findActiveNode() { return node; }
        @Override public void moveFocus(int direction, boolean wrap) { RenderSurface.this.moveFocus(direction != 2 && direction != 3 && direction != 5); }
        @Override public void resetFocus() { node = null; }
    }

    public PointerNode getFocusOwner() { return focus; }
    final InsetsRulerState insetsListener = new InsetsRulerState();
    public InsetsRulerState getInsetsListener() { return insetsListener; }

    // ---- other Owner members

    public Object getAndroidViewsHandler$ui() { return this; }
    public uo1 getPlacementScope() { return null; }
    public SemanticsOwner getSemanticsOwner() { return new SemanticsOwner(root); }

    // A packed screen offset (x high 32 bits, y low 32, float bits) as one in this view (SaveStore.kt's pointer role).
    public long screenToLocal(long screen) {
        int[] loc = new int[2];
        getLocationOnScreen(loc);
        float x = Float.intBitsToFloat((int) (screen >> 32)) - loc[0];
        float y = Float.intBitsToFloat((int) screen) - loc[1];
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public void localToScreen(float[] matrix) {
        int[] loc = new int[2];
        getLocationOnScreen(loc);
        android.graphics.Matrix m = new android.graphics.Matrix();
        m.setValues(matrix);
        m.postTranslate(loc[0], loc[1]);
        m.getValues(matrix);
    }

    public void addExtraDataToNode(int id, AccessibilityNodeInfo info, Object key) {}

    // SemanticsOwner: the root's semantics node.
    public static final class SemanticsOwner {
        public final Icons node;
        public final int id;

        SemanticsOwner(Icons node) {
            this.node = node;
            this.id = node.semanticsId;
        }

        public SemanticsOwner getRootNode() { return this; }
        public SemanticsOwner rootNode() { return this; }
    }
}
