// Stand-in for Compose UI AndroidViewHolder: the ViewGroup hosting an interop view.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public abstract class MeasurableView extends ViewGroup {
    public MeasurableView(Context context) {
        super(context);
    }
}
