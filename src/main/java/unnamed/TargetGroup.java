package unnamed;

/** Which group of the default touch layout a target or region belongs to: the action buttons or the menu row. */
public enum TargetGroup {
    ACTIONS, MENU
}
