// Stand-in for material3 SliderDefaults.colors() composable.
package unnamed;

public class s32 {
}
