// Stand-in for Compose UI's pointer input processing (PointerInputEventProcessor, its hit test and the
// PointerInputChange it builds): a view's touch events go to the pointer-input nodes under each pointer
// at its down, in the three passes, with positions in each node's own pixels.
package unnamed;

import android.view.MotionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PointerEvents {
    // pointer id -> the nodes hit at its down (outermost first), its last position (root px) and time
    final Map<Long, List<Icons>> targets = new HashMap<>();
    final Map<Long, float[]> last = new HashMap<>();
    final Map<Long, Long> lastTime = new HashMap<>();

    void dispatch(Icons root, MotionEvent e) {
        int action = e.getActionMasked();
        int index = e.getActionIndex();
        long time = e.getEventTime();
        LinkedHashMap<Icons, List<PointerChange>> byNode = new LinkedHashMap<>();
        for (int i = 0; i < e.getPointerCount(); i++) {
            long id = e.getPointerId(i);
            float x = e.getX(i), y = e.getY(i);
            boolean starts = (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) && i == index;
            boolean ends = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                    || (action == MotionEvent.ACTION_POINTER_UP && i == index);
            if (starts) {
                ArrayList<Icons> hit = new ArrayList<>();
                hit(root, x, y, hit);
                targets.put(id, hit);
                last.put(id, new float[] {x, y});
                lastTime.put(id, time);
            }
            List<Icons> nodes = targets.get(id);
            if (nodes == null) continue;
            float[] before = last.get(id);
            for (Icons n : nodes) {
                int[] b = n.boundsInRoot();
                byNode.computeIfAbsent(n, k -> new ArrayList<>()).add(new PointerChange(id, time, pack(x - b[0], y - b[1]), !ends,
                        e.getPressure(i), (long) lastTime.get(id), pack(before[0] - b[0], before[1] - b[1]), !starts, 1, false, null, 0L,
                        pack(x - b[0], y - b[1]), 0));
            }
            if (ends) {
                targets.remove(id);
                last.remove(id);
                lastTime.remove(id);
            } else {
                last.put(id, new float[] {x, y});
                lastTime.put(id, time);
            }
        }
        ArrayList<Icons> order = new ArrayList<>(byNode.keySet());
        HashMap<Icons, MotionEventClassifier> events = new HashMap<>();
        for (Icons n : order) events.put(n, new MotionEventClassifier(byNode.get(n), null));
        for (Constraints2 pass : Constraints2.values()) {
            for (int k = 0; k < order.size(); k++) {
                Icons n = order.get(pass == Constraints2.Main ? order.size() - 1 - k : k);
                long size = ((long) n.getWidth() << 32) | (n.getHeight() & 0xffffffffL);
                for (LayoutNodeBase m = (LayoutNodeBase) n.nodes.head; m != null; m = m.next) {
                    if (m instanceof PointerInputNode) ((PointerInputNode) m).onPointerEvent(events.get(n), pass, size);
                }
            }
        }
    }

    static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    static boolean takesPointers(Icons n) {
        for (LayoutNodeBase m = (LayoutNodeBase) n.nodes.head; m != null; m = m.next) {
            if (m instanceof PointerInputNode) return true;
        }
        return false;
    }

    // The nodes under the point that take pointer input, outermost first; of overlapping siblings the
    // topmost one (by zIndex, then by order) that takes it wins.
    static void hit(Icons n, float x, float y, List<Icons> out) {
        if (!n.contains(x, y)) return;
        if (takesPointers(n)) out.add(n);
        ArrayList<Icons> children = new ArrayList<>(n.childList);
        children.sort((a, b) -> Integer.compare(a.zIndex, b.zIndex));
        for (int i = children.size() - 1; i >= 0; i--) {
            int before = out.size();
            hit(children.get(i), x, y, out);
            if (out.size() > before) return;
        }
    }
}
