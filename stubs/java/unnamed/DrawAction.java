// Stand-in for Compose UI Merged draw lambdas (border drawing).
package unnamed;

public class DrawAction {
    public SaveRequest request;
    public int ready;
    public int saving;
    public void draw(DrawScope a0) {}
}
