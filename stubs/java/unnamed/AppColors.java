// Stand-in for Material3 ColorScheme (another name of ColorScheme).
package unnamed;

public class AppColors extends ThemeColors {
    public AppColors(int[] argb) { super(argb); }
}
