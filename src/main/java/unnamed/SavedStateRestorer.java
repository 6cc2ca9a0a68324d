/*
 * Registers itself with the registry under the restarter key. On save, it writes its ordered set
 * of class names into a new bundle under "classes_to_restore".
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public final class SavedStateRestorer implements BundleProvider {
    /**
     * LinkedHashSet drops duplicate names and keeps insertion order, and the saved list follows
     * that order.
     */
    public final LinkedHashSet restoreClasses = new LinkedHashSet<>();

    public SavedStateRestorer(ValueBox registry) {
        registry.registerProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = ContentFactory.bundleOf(Arrays.copyOf(new KeyValue[0], 0));
        List classes = CollectionUtils.toList(this.restoreClasses);
        bundle.putStringArrayList("classes_to_restore",
                classes instanceof ArrayList ? (ArrayList) classes : new ArrayList<>(classes));
        return bundle;
    }
}
