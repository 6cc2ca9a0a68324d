package unnamed;

import java.util.List;

/** What the touch-layout editor points out: the controls its last save moved inside the safe area (TouchFixedIssue). */
public final class LayoutHighlight {
    public final List fixed;

    public LayoutHighlight(List fixed) {
        this.fixed = fixed;
    }
}
