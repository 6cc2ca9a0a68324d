// Stand-in for Compose foundation MutableInteractionSource (R8 name): the interactions emitted into it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class od1 implements ModifierScope {
    public final List<Object> interactions = new ArrayList<>();

    // tryEmit: Press/Release and the like are recorded (nothing observes them to draw).
    public boolean tryEmit(Object interaction) {
        interactions.add(interaction);
        return true;
    }
}
