// Stand-in for material3 Slider tokens/constants, likely.
package unnamed;

public class v32 {
}
