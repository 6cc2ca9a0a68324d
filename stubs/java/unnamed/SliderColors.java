// Stand-in for SliderColors: material3 slider colors.
package unnamed;

public class SliderColors {
}
