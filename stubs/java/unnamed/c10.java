// Stand-in for Compose UI Velocity: boxed packed 2D velocity.
package unnamed;

public class c10 {
    public Object a;
}
