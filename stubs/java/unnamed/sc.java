// Stand-in for Compose UI AndroidUiDispatcher: Choreographer-driven main dispatcher.
package unnamed;

import android.os.Handler;
import android.view.Choreographer;
import java.util.ArrayList;

public class sc {
    public Choreographer f;
    public Handler g;
    public final Object h = new Object();
    public ArrayList j = new ArrayList();
    public ArrayList k = new ArrayList();
    public boolean m;
    public void l() {}
}
