// Stand-in for Orientation: pager vertical/horizontal orientation.
package unnamed;

public enum PageScopeHolder {
    ;
}
