// Stand-in for Compose Matrix: a transform applied before drawing a frame.
package unnamed;

public class SaveRequest {
    public final float[] values;

    public SaveRequest(float[] values) {
        this.values = values;
    }
}
