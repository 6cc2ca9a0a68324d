// Stand-in for Compose UI AbstractComposeView: attachable host view (release = disposeComposition).
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public abstract class AttachableView extends ViewGroup {
    public AttachableView(Context context) {
        super(context);
    }

    public abstract void release();
}
