/*
 * Callback receiving an action id with region and seed arrays.
 */
package unnamed;

public interface InputHandler {
    void onEvent(Density context,
                 int actionId, int[] regions, int[] activationSeeds);

    default float getDefaultValue() {
        return 0f;
    }
}
