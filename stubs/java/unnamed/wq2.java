// Stand-in for the slider's default tick spec holder (size in dp).
package unnamed;

public final class wq2 {
    public final float size;

    public wq2(float size) { this.size = size; }
}
