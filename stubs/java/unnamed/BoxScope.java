// Stand-in for Compose UI BoxScope (content scopes here may also carry BoxWithConstraints' room).
package unnamed;

public interface BoxScope {
    // maxWidth/maxHeight in dp, when the scope knows them (SizeScope); else unbounded.
    default float getMaxHeight() { return this instanceof SizeScope ? ((SizeScope) this).availableHeight() : Float.POSITIVE_INFINITY; }
    default float getMaxWidth() { return this instanceof SizeScope ? ((SizeScope) this).availableWidth() : Float.POSITIVE_INFINITY; }
    // Modifier.align(alignment): the child's alignment as parent data.
    default Alignment3 align(Alignment3 modifier, Object alignment) { return h3.align(modifier, alignment); }
}
