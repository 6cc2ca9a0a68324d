// Stand-in for Compose UI AndroidUiFrameClock: the frame clock of an AndroidUiDispatcher
// (FrameDispatcher2) on its Choreographer; nothing here asks it for a frame.
package unnamed;

import android.view.Choreographer;

public class uc {
    public final Choreographer choreographer;
    public final FrameDispatcher2 dispatcher;

    public uc(Choreographer choreographer, FrameDispatcher2 dispatcher) {
        this.choreographer = choreographer;
        this.dispatcher = dispatcher;
    }
}
