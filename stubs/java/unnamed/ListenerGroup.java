// Stand-in for a group of back/navigation event listeners.
package unnamed;

import java.util.ArrayList;

public class ListenerGroup {
    public final ArrayList listeners = new ArrayList();
}
