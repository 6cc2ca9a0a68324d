// Stand-in for Compose foundation SelectionAdjustment: turns a raw selection layout into a selection.
package unnamed;

public interface ReadMode {
    Selection adjust(AdjustContext context);
}
