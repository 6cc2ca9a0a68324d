// Stand-in for material3 Slider implementation composable.
package unnamed;

public class SliderImpl {
}
