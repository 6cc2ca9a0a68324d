// Stand-in for Compose TextForegroundStyle.
package unnamed;

public interface BrushValue extends TextForegroundStyle {
}
