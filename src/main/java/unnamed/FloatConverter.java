/*
 * Declares two float-to-float conversions, convertIn and convertOut, for implementers.
 */
package unnamed;

public interface FloatConverter {
    float convertIn(float value);

    float convertOut(float value);
}
