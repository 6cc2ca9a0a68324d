// Stand-in for Compose UI window insets ruler side rule.
package unnamed;

public class InsetSide {
    public InsetTarget target;
    public byte side;
    public void setAlpha(float a0) {}
    public void setFraction(float a0) {}
}
