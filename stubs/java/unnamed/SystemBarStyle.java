// Stand-in for androidx.activity.SystemBarStyle.
package unnamed;

public class SystemBarStyle extends BarStyle {
    public SystemBarStyle(int lightScrim, int darkScrim, int nightMode, Object detectDarkMode) {
        super(lightScrim, darkScrim, nightMode, detectDarkMode);
    }
}
