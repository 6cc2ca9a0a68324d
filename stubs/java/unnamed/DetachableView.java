// Stand-in for Compose UI view holder detached from parent on dispose.
package unnamed;

public class DetachableView {
    public Object view;
}
