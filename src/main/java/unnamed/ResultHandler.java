/*
 * Modifier-node interface whose onPositioned callback receives a CoordinateMap.
 */
package unnamed;

public interface ResultHandler extends ModifierNodeBase {

    void onPositioned(CoordinateMap coordinates);
}
