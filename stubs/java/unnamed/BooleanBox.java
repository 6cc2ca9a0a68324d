// Stand-in for Compose UI VelocityTracker1D: recent (time, value) samples of one axis (differential when asked).
package unnamed;


public final class BooleanBox {
    public final boolean differential;
    private final long[] times = new long[20];
    private final float[] values = new float[20];
    private int index = -1;
    private int count;

    public BooleanBox() {
        this(false);
    }

    public BooleanBox(boolean differential) {
        this.differential = differential;
    }

    public void addPoint(long timeMillis, float value) {
        index = (index + 1) % times.length;
        times[index] = timeMillis;
        values[index] = value;
        if (count < times.length) count++;
    }

    // Units per second over the kept samples of the last 100 ms (0 with fewer than two).
    public float calculateVelocity() {
        if (count < 2) return 0f;
        int newest = index;
        int oldest = newest;
        float sum = differential ? values[newest] : 0f;
        for (int n = 1; n < count; n++) {
            int i = (newest - n + times.length) % times.length;
            if (times[newest] - times[i] > 100) break;
            oldest = i;
            if (differential && n < count - 1) sum += values[i];
        }
        long dt = times[newest] - times[oldest];
        if (dt <= 0) return 0f;
        float dv = differential ? sum : values[newest] - values[oldest];
        return dv * 1000f / dt;
    }

    public void reset() {
        index = -1;
        count = 0;
    }
}
