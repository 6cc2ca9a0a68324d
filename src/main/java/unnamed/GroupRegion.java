package unnamed;

/** The area a group of the default touch layout takes (e.g. the menu row around SELECT and START). */
public final class GroupRegion {
    public final TargetGroup group;
    public final Rect2 bounds;

    public GroupRegion(TargetGroup group, Rect2 bounds) {
        this.group = group;
        this.bounds = bounds;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GroupRegion && ((GroupRegion) o).group == group && ((GroupRegion) o).bounds.equals(bounds);
    }

    @Override
    public int hashCode() {
        return group.hashCode() * 31 + bounds.hashCode();
    }

    @Override
    public String toString() {
        return "GroupRegion(group=" + group + ", bounds=" + bounds + ")";
    }
}
