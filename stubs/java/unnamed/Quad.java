// Stand-in for Compose TextLinkStyles: style, focused, hovered and pressed span styles.
package unnamed;

public final class Quad {
    public final IntermediateValue style, focusedStyle, hoveredStyle, pressedStyle;

    public Quad(IntermediateValue style, IntermediateValue focused, IntermediateValue hovered, IntermediateValue pressed) {
        this.style = style;
        this.focusedStyle = focused;
        this.hoveredStyle = hovered;
        this.pressedStyle = pressed;
    }
}
