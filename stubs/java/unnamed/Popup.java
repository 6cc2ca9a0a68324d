// Stand-in for Compose UI PopupLayout: popup window host view.
package unnamed;

public class Popup {
    public void setPositionProvider(PositionProvider a0) {}
    public void updatePosition() {}
}
