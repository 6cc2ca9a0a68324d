/*
 * Models a spring animation. Value and velocity come from one SpringState that each call
 * re-targets before computing. The duration is found by solving the spring's motion equation for
 * the time its displacement stays within one scale unit of the target. The constructor validates
 * the damping ratio and sets omega from the stiffness; every other method reads that state.
 */
package unnamed;

public final class SpringAnimationSpec implements VectorizedFiniteSpec {
    /**
     * Distance unit for the settle test; displacement and velocity are divided by it, so 0.01
     * means the spring settles within 0.01 of the target.
     */
    public final float scale;
    public final SpringState spring;

    /**
     * The two-argument form uses a scale of 0.01.
     */
    public SpringAnimationSpec(float f, float f2) {
        this(f, f2, 0.01f);
    }

    /**
     * f is the damping ratio, f2 the stiffness and f3 the scale; omega ends as the square root of
     * the stiffness, so a stiffness of 400 gives omega 20.
     */
    public SpringAnimationSpec(float f, float f2, float f3) {
        this.scale = f3;
        SpringState springState = new SpringState();
        springState.target = 1.0f;
        springState.omega = Math.sqrt(50.0d);
        springState.dampingRatio = 1.0f;
        // Preconditions.fail is called for a negative damping ratio; zero is accepted and gives an
        // undamped spring.
        if (f < 0.0f) {
            Preconditions.fail("Damping ratio must be non-negative");
        }
        springState.dampingRatio = f;
        if (((float) (springState.omega * springState.omega)) <= 0.0f) {
            Preconditions.fail("Spring stiffness constant must be positive.");
        }
        springState.omega = Math.sqrt(f2);
        this.spring = springState;
    }

    @Override
    public final float getEndVelocity(float f, float f2, float f3) {
        // The end velocity is always reported as 0, whatever the start, target and initial
        // velocity.
        return 0.0f;
    }

    @Override
    public final float getValueFromNanos(long j, float f, float f2, float f3) {
        // Nanoseconds become whole milliseconds by integer division, so 16,666,667 ns is read as
        // 16 ms.
        long j2 = j / 1000000L;
        SpringState springState = this.spring;
        springState.target = f2;
        // computeState packs value and velocity as two float bit patterns in one long; the upper
        // 32 bits, taken here, hold the value.
        return Float.intBitsToFloat((int) (springState.computeState(f, f3, j2)
                >> 32));
    }

    @Override
    public final float getVelocityFromNanos(long j, float f, float f2, float f3) {
        long j2 = j / 1000000L;
        SpringState springState = this.spring;
        springState.target = f2;
        // The lower 32 bits of the same packed long hold the velocity.
        return Float.intBitsToFloat(
                (int) (springState.computeState(f, f3, j2) & 4294967295L));
    }

    @Override
    public final long getDurationNanos(float f, float f2, float f3) {
        SpringState springState = this.spring;
        float f4 = (float) (springState.omega * springState.omega);
        float f5 = springState.dampingRatio;
        float scale = this.scale;
        // Working in scale units: going from 1 to 0 with scale 0.01 gives a displacement of 100,
        // and the spring counts as settled once it stays within 1.
        float displacement = (f - f2) / scale;
        float velocity = f3 / scale;
        long millis;
        if (f5 == 0.0f) {
            // An undamped spring never settles: Long.MAX_VALUE nanoseconds, expressed in milliseconds.
            millis = 9223372036854L;
        } else {
            double stiffness = f4;
            double dampingRatio = f5;
            double initialVelocity = velocity;
            double initialDisplacement = displacement;
            // These are the roots of r² + c·r + k = 0 with c = 2·ζ·√k; for k 100 and ζ 1 the
            // discriminant is 0 and both roots are -10.
            double dampingCoefficient = Math.sqrt(stiffness) * (dampingRatio * 2.0d);
            double discriminant = dampingCoefficient * dampingCoefficient - stiffness * 4.0d;
            double realPart;
            if (discriminant < 0.0d) {
                realPart = 0.0d;
            } else {
                realPart = Math.sqrt(discriminant);
            }
            // For complex roots realPart is 0, so r1 and r2 both equal -c/2 and halfImaginary
            // holds the oscillation frequency.
            double imaginaryPart = discriminant < 0.0d ? Math.sqrt(Math.abs(discriminant)) : 0.0d;
            double negatedCoefficient = -dampingCoefficient;
            double r1 = (negatedCoefficient + realPart) * 0.5d;
            double halfImaginary = imaginaryPart * 0.5d;
            double r2 = (negatedCoefficient - realPart) * 0.5d;
            // With no displacement and no velocity there is nothing to move, so the duration is
            // zero.
            if (initialDisplacement == 0.0d && initialVelocity == 0.0d) {
                millis = 0L;
            } else {
                // Flipping the velocity with the displacement's sign lets the rest of the method
                // work on a positive distance.
                if (initialDisplacement < 0.0d) {
                    initialVelocity = -initialVelocity;
                }
                double distance = Math.abs(initialDisplacement);
                double signedThreshold = 1.0d;
                double criticalThreshold = -1.0d;
                double delta = Double.MAX_VALUE;
                double time;
                if (dampingRatio > 1.0d) {
                    // Over-damped: two distinct real roots.
                    double rootGap = r1 - r2;
                    // c1 and c2 meet c1 + c2 = distance and c1·r1 + c2·r2 = velocity, the start
                    // conditions of x(t) = c1·e^(r1·t) + c2·e^(r2·t).
                    double c2 = (r1 * distance - initialVelocity) / rootGap;
                    double c1 = distance - c2;
                    // Each term's time to decay to 1 is a first estimate; the later one is kept
                    // when both are finite, otherwise the other.
                    time = Math.log(Math.abs(1.0d / c1)) / r1;
                    double time2 = Math.log(Math.abs(1.0d / c2)) / r2;
                    // Bit tests check that the estimates are finite.
                    if ((Double.doubleToRawLongBits(time) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(time2) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            time = Math.max(time, time2);
                        }
                    } else {
                        time = time2;
                    }
                    double c1r1 = c1 * r1;
                    // This is the time at which x'(t) is zero; a NaN or non-positive value means
                    // there is no turning point ahead, and the target becomes x = 1.
                    double turningPoint = Math.log(c1r1 / (-c2 * r2)) / (r2 - r1);
                    if (!Double.isNaN(turningPoint) && !(turningPoint <= 0.0d)) {
                        if (turningPoint > 0.0d) {
                            double firstTerm = Math.exp(r1 * turningPoint) * c1;
                            // If the curve at its turning point stays above -1, the target is x =
                            // 1, starting from 0 when c2 > 0 and c1 < 0; otherwise the start is
                            // where x''(t) is zero and the target is x = -1.
                            if (-(Math.exp(turningPoint * r2) * c2 + firstTerm) < 1.0d) {
                                time = c2 > 0.0d && c1 < 0.0d ? 0.0d : time;
                                signedThreshold = -1.0d;
                            } else {
                                time = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootGap;
                            }
                        } else {
                            time = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootGap;
                        }
                    } else {
                        signedThreshold = -1.0d;
                    }
                    double firstDerivative = Math.exp(r1 * time) * c1r1;
                    double c2r2 = c2 * r2;
                    // Newton is skipped when the slope at the estimate is below 1e-4 in magnitude;
                    // each step divides x(t) + signedThreshold by x'(t).
                    if (!(Math.abs(Math.exp(r2 * time) * c2r2 + firstDerivative) < 1.0E-4d)) {
                        int i = 0;
                        // Newton iterations until the step is below 0.001 or 100 iterations have run.
                        while (delta > 0.001d && i < 100) {
                            i++;
                            double exponent1 = r1 * time;
                            double term1 = Math.exp(exponent1) * c1;
                            double exponent2 = r2 * time;
                            double value = Math.exp(exponent2) * c2 + term1 + signedThreshold;
                            double derivativeTerm = Math.exp(exponent1) * c1r1;
                            double next = time - value / (Math.exp(exponent2) * c2r2 + derivativeTerm);
                            delta = Math.abs(time - next);
                            time = next;
                        }
                    }
                } else if (dampingRatio < 1.0d) {
                    // Under-damped: complex roots, use the envelope.
                    double c2 = (initialVelocity - r1 * distance) / halfImaginary;
                    time = Math.log(1.0d / Math.sqrt(c2 * c2 + distance * distance)) / r1;
                } else {
                    // Critically damped: a repeated real root.
                    double r1Distance = r1 * distance;
                    // Here x(t) = (distance + c2·t)·e^(r1·t), and c2 = velocity - r1·distance
                    // matches the start velocity.
                    double c2 = initialVelocity - r1Distance;
                    time = Math.log(Math.abs(1.0d / distance)) / r1;
                    double log;
                    double logInverse = log = Math.log(Math.abs(1.0d / c2));
                    // Six fixed-point rounds of L = ln(1/|c2|) - ln|L/r1| estimate when
                    // |c2|·t·e^(r1·t) = 1, with t = L/r1.
                    for (int i = 0; i < 6; i++) {
                        log = logInverse - Math.log(Math.abs(log / r1));
                    }
                    double time2 = log / r1;
                    if ((Double.doubleToRawLongBits(time) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(time2) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            time = Math.max(time, time2);
                        }
                    } else {
                        time = time2;
                    }
                    // peakTime is where x'(t) = 0; if the curve then falls below -1, the search
                    // restarts at the inflection point -2/r1 - distance/c2 and targets x = -1.
                    double peakTime = -(r1Distance + c2) / (r1 * c2);
                    double peakExponent = r1 * peakTime;
                    double peakFirst = Math.exp(peakExponent) * distance;
                    double peakValue = Math.exp(peakExponent) * (c2 * peakTime) + peakFirst;
                    if (!Double.isNaN(peakTime) && !(peakTime <= 0.0d)) {
                        if (peakTime > 0.0d && -peakValue < 1.0d) {
                            time = c2 < 0.0d && distance > 0.0d ? 0.0d : time;
                        } else {
                            time = -(2.0d / r1) - distance / c2;
                            criticalThreshold = 1.0d;
                        }
                    }
                    int i = 0;
                    // Newton runs on x(t) + criticalThreshold with x'(t) = e^(r1·t)·((r1·t + 1)·c2
                    // + r1·distance), until the step is below 0.001 or 100 rounds have run.
                    while (delta > 0.001d && i < 100) {
                        i++;
                        double exponent = r1 * time;
                        double next = time - (Math.exp(exponent) * (c2 * time + distance) + criticalThreshold)
                                / (Math.exp(exponent) * ((exponent + 1.0d) * c2 + r1Distance));
                        delta = Math.abs(time - next);
                        time = next;
                    }
                }
                // Seconds are truncated to whole milliseconds and then scaled to nanoseconds:
                // 0.9498 s gives 949 ms and 949,000,000 ns.
                millis = (long) (time * 1000.0d);
            }
        }
        return millis * 1000000L;
    }
}
