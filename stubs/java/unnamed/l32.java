// Stand-in for Compose animation animateColorAsState: a state holding the colour (boxed); the animation
// reaches the target at once.
package unnamed;

public final class l32 {
    private l32() {}

    public static ObservableState a(long targetValue, Object animationSpec, UiComposer composer) {
        Object v = composer.rememberedValue();
        if (v == UiComposer.EMPTY) {
            v = StateFactory.mutableStateOf(new HashSeeds(targetValue));
            composer.updateRememberedValue(v);
        }
        ObservableState s = (ObservableState) v;
        if (((HashSeeds) s.getValue()).a != targetValue) s.setValue(new HashSeeds(targetValue));
        return s;
    }
}
