// Stand-in for Compose foundation DefaultFlingBehavior.performFling's body: an exponential decay of the
// velocity, scrolled frame by frame (16 ms) until it dies out or the scroll stops consuming; answers
// the velocity left.
package unnamed;

public class CollectStep implements ActionCallback2 {
    final float velocity;
    final Object scope;

    public CollectStep(float velocity, Object behavior, Object scope, Object continuation) {
        this.velocity = velocity;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        float v = velocity;
        if (Math.abs(v) <= 1f) return v;
        ScrollTarget target = (ScrollTarget) scope;
        float dt = 0.016f;
        while (Math.abs(v) > 1f) {
            float delta = v * dt;
            float consumed = target.scrollBy(delta);
            v *= (float) Math.exp(-4.2f * dt);
            if (Math.abs(delta - consumed) > 0.5f) break;
        }
        return v;
    }
}
