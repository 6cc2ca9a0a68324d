// Stand-in for Material3 SliderState.
package unnamed;

public class c42 {
}
