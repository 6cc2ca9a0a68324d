// Stand-in for Compose foundation MutableInteractionSource (R8 name): the interactions emitted into it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class od1 implements ModifierScope {
    public final List<Object> interactions = new ArrayList<>();
    // The interactions as a flow, for its collectors.
    public final s22 flow = new s22(0, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    // tryEmit: Press/Release and the like are recorded (nothing observes them to draw).
    public boolean tryEmit(Object interaction) {
        interactions.add(interaction);
        flow.q(interaction);
        return true;
    }

    @Override
    public Dependency asFlow() {
        return flow;
    }
}
