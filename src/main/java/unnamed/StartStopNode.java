/*
 * Adds itself to the provider's children on start and removes itself on stop. provider must be set
 * before onStart runs.
 */
package unnamed;

public final class StartStopNode extends LayoutNodeBase implements LanMarker {
    public FocusRequesterHolder provider;

    @Override
    public final void onStart() {
        FocusRequesterHolder wrapper = this.provider;
        wrapper.children.add(this);
    }

    @Override
    public final void onStop() {
        FocusRequesterHolder wrapper = this.provider;
        wrapper.children.remove(this);
    }
}
