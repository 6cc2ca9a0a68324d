// Stand-in for a panel's colours (Material ListItemColors-like): background, content and icon, and their
// disabled forms.
package unnamed;

public class PanelColors {
    public final long background, content, icon, disabledContent, disabledIcon;

    public PanelColors(long background, long content, long icon, long disabledContent, long disabledIcon) {
        this.background = background;
        this.content = content;
        this.icon = icon;
        this.disabledContent = disabledContent;
        this.disabledIcon = disabledIcon;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PanelColors)) return false;
        PanelColors p = (PanelColors) o;
        return background == p.background && content == p.content && icon == p.icon && disabledContent == p.disabledContent
                && disabledIcon == p.disabledIcon;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new long[] {background, content, icon, disabledContent, disabledIcon});
    }
}
