// Stand-in for Material3 SliderColors.
package unnamed;

public class q32 {
}
