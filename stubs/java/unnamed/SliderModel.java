// Stand-in for a 2-D slider's model: the animated x and y (each reaches its value at once).
package unnamed;

public class SliderModel {
    public static final class Axis {
        public final ObservableState value = StateFactory.mutableStateOf(0f);

        public void update(float v) { value.setValue(v); }    }

    public final Axis xAnimation = new Axis(), yAnimation = new Axis();
}
