// Stand-in for Compose UI AndroidUiDispatcher: Choreographer-driven main dispatcher.
package unnamed;

public class sc {
    public Object f;
    public Object g;
    public Object h;
    public Object j;
    public Object k;
    public Object m;
    public void l() {}
}
