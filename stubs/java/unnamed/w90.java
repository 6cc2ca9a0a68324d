// Stand-in for Compose FontSynthesis (boxed).
package unnamed;

public final class w90 {
    public final int a;

    public w90(int a) { this.a = a; }
}
