// Stand-in for Compose UI AndroidViewHolder-like host of a platform View.
package unnamed;

import android.view.View;


public class ViewHost {
    public View view;
}
