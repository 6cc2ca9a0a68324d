// Stand-in for Compose animation-core SpringSimulation: target (final position), omega (natural
// frequency, sqrt of stiffness), dampingRatio; computeState gives value and velocity after timeMs,
// packed as two float bit patterns (value high, velocity low).
package unnamed;

public final class SpringState {
    public float target;
    public double omega = Math.sqrt(50.0);
    public float dampingRatio = 1f;

    public long computeState(float lastValue, float lastVelocity, long timeMs) {
        double x0 = lastValue - target, v0 = lastVelocity, t = timeMs / 1000.0, z = dampingRatio, w = omega;
        double r = -z * w, x, v;
        if (z > 1) {
            double s = w * Math.sqrt(z * z - 1), gp = r + s, gm = r - s;
            double b = (gm * x0 - v0) / (gm - gp), a = x0 - b;
            x = a * Math.exp(gm * t) + b * Math.exp(gp * t);
            v = a * gm * Math.exp(gm * t) + b * gp * Math.exp(gp * t);
        } else if (z == 1) {
            double b = v0 + w * x0, e = Math.exp(-w * t);
            x = (x0 + b * t) * e;
            v = (x0 + b * t) * e * -w + b * e;
        } else {
            double wd = w * Math.sqrt(1 - z * z), sinC = (1 / wd) * (-r * x0 + v0), e = Math.exp(r * t);
            x = e * (x0 * Math.cos(wd * t) + sinC * Math.sin(wd * t));
            v = x * r + e * (-wd * x0 * Math.sin(wd * t) + wd * sinC * Math.cos(wd * t));
        }
        return ((long) Float.floatToRawIntBits((float) (x + target)) << 32) | (Float.floatToRawIntBits((float) v) & 0xFFFFFFFFL);
    }
}
