// Stand-in for Compose UI AndroidViewHolder (MeasurableView under another name).
package unnamed;

import android.content.Context;

public abstract class InteropViewHolder extends MeasurableView {
    public InteropViewHolder(Context context) {
        super(context);
    }
}
