// Stand-in for MenuPosition.Vertical: menu vertical position.
package unnamed;

public interface AxisAligner {
    // Offset of an item of the given size within the space packed in the low 32 bits of bounds.
    int arrange(LayoutContext context, long bounds, int size);
}
