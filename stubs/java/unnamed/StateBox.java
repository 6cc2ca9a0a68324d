// Stand-in for Compose foundation WindowInsetsHolder: the insets values of one view, kept per view
// (the caches), updated from each WindowInsetsCompat the view gets.
package unnamed;

import java.util.WeakHashMap;

public class StateBox {
    public static final WeakHashMap INSETS_CACHE = new WeakHashMap(), cache = INSETS_CACHE, instances = INSETS_CACHE;

    public final InsetsValue systemBars = new InsetsValue("systemBars"), statusBars = new InsetsValue("statusBars"),
            navigationBars = new InsetsValue("navigationBars"), ime = new InsetsValue("ime"),
            displayCutout = new InsetsValue("displayCutout"), safeDrawing = new InsetsValue("safeDrawing"),
            imeAnimationSource = new InsetsValue("imeAnimationSource"), imeAnimationTarget = new InsetsValue("imeAnimationTarget");
    public boolean consumesInsets = true;

    // The holder of a view, made on first use.
    @SuppressWarnings("unchecked")
    public static StateBox of(Object view) {
        synchronized (INSETS_CACHE) {
            StateBox b = (StateBox) INSETS_CACHE.get(view);
            if (b == null) INSETS_CACHE.put(view, b = new StateBox());
            return b;
        }
    }

    // WindowInsetsCompat type bits: 1 status, 2 navigation, 8 ime, 128 cutout; 7 the system bars.
    public static void update(StateBox box, SessionSeed insets) {
        InsetsImpl i = insets.impl;
        box.statusBars.update(i.getInsets(1));
        box.navigationBars.update(i.getInsets(2));
        box.systemBars.update(i.getInsets(7));
        box.ime.update(i.getInsets(8));
        box.displayCutout.update(i.getInsets(128));
        Shape s = i.getInsets(7 | 8 | 128);
        box.safeDrawing.update(s);
    }
}
