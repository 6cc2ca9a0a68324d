// Stand-in for Material3 NavigationRailItemColors.
package unnamed;

public final class RailItemColors {
    public final long selectedIcon, selectedText, indicator, unselectedIcon, unselectedText, disabledIcon, disabledText;

    public RailItemColors(long selectedIcon, long selectedText, long indicator, long unselectedIcon, long unselectedText,
            long disabledIcon, long disabledText) {
        this.selectedIcon = selectedIcon;
        this.selectedText = selectedText;
        this.indicator = indicator;
        this.unselectedIcon = unselectedIcon;
        this.unselectedText = unselectedText;
        this.disabledIcon = disabledIcon;
        this.disabledText = disabledText;
    }

    public long iconColor(boolean selected, boolean enabled) {
        return !enabled ? disabledIcon : selected ? selectedIcon : unselectedIcon;
    }

    public long textColor(boolean selected, boolean enabled) {
        return !enabled ? disabledText : selected ? selectedText : unselectedText;
    }
}
