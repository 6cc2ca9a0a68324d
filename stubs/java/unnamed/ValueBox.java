// Stand-in for a value box with a pair view (first, second): the bounds of an insets animation,
// and the provider registry of a saved-state owner (registerProvider).
package unnamed;

import android.view.WindowInsetsAnimation;
import java.util.LinkedHashMap;

public class ValueBox extends ValuePair {
    public Object value;
    public final LinkedHashMap providers = new LinkedHashMap();

    public ValueBox(Object first, Object second) {
        super(first, second);
        this.value = first;
    }

    public ValueBox(Object value) {
        super(value, null);
        this.value = value;
    }

    /** Bounds of an insets animation: first the lower, second the upper bound. */
    public ValueBox(WindowInsetsAnimation.Bounds bounds) {
        super(Shape.of(bounds.getLowerBound()), Shape.of(bounds.getUpperBound()));
        this.value = bounds;
    }

    public void registerProvider(String key, BundleProvider provider) {
        if (providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        providers.put(key, provider);
    }
}
