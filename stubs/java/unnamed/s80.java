// Stand-in for Compose UI FocusRequesterNode modifier node: the node a FocusRequester reaches.
package unnamed;

public class s80 extends xb1 {
    public p80 r;

    @Override
    public void G0() {
        if (r != null) r.a.b(this);
    }

    @Override
    public void H0() {
        if (r != null) r.a.j(this);
    }
}
