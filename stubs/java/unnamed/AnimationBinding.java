// Stand-in for Compose animation Transition.DeferredAnimation's data: the child animation, its spec and
// target mappers; update moves it to the target state's value.
package unnamed;

public class AnimationBinding {
    public final ScopedCache owner;
    public final ChildAnimation animation;
    public ValueTransform specMapper, targetMapper;

    public AnimationBinding(ScopedCache owner, ChildAnimation animation, ValueTransform specMapper, ValueTransform targetMapper) {
        this.owner = owner;
        this.animation = animation;
        this.specMapper = specMapper;
        this.targetMapper = targetMapper;
    }

    public void update(Object targetState, Object spec, ValueVector vector) {
        animation.updateTarget(targetMapper.invoke(targetState));
    }
}
