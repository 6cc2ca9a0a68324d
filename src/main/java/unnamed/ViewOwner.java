package unnamed;

/** A composition's view with the lifecycle owner it is attached under (the view tree owners). */
public final class ViewOwner {
    public final RenderSurface view;
    public final LifecycleOwner owner;

    public ViewOwner(RenderSurface view, LifecycleOwner owner) {
        this.view = view;
        this.owner = owner;
    }

    public LifecycleOwner lifecycleOwner() {
        return owner;
    }
}
