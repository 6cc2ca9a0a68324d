package unnamed;

/** Why the editor moved or changed a control when fixing a layout. */
public enum FixReason {
    OUTSIDE_SAFE_AREA, OVERLAPS_VIDEO, TOO_SMALL
}
