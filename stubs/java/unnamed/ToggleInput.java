// Stand-in for Compose UI SemanticsConfiguration-like receiver implementation: flag marks it as
// taking part, registry keeps the toggle setters registered on it.
package unnamed;

public class ToggleInput implements ToggleHost {
    public static final class Setters {
        public final java.util.ArrayList<ToggleSetter> setters = new java.util.ArrayList<>();

        public void register(ToggleSetter setter) {
            setters.add(setter);
        }
    }

    public boolean flag;
    public final Setters registry = new Setters();
}
