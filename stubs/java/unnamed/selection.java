// Stand-in for a back/navigation event dispatcher that queues inputs.
package unnamed;

import java.util.ArrayList;

public class selection {
    public Object state;
    public Object spec;
    public final ArrayList queue = new ArrayList();

    public selection(Object state, Object spec) {
        this.state = state;
        this.spec = spec;
    }

    public void enqueue(DispatchableInput input, Object event) {
        if (!input.isQueued) {
            input.isQueued = true;
            input.dispatcher = this;
            queue.add(input);
            input.onQueueChanged(true);
        }
    }
}
