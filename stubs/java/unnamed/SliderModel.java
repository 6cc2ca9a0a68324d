// Stand-in for state with x/y animations updated by drag callback.
package unnamed;

public class SliderModel {
}
