package unnamed;

// Stand-in for Compose runtime's RememberManager that collects pending side effects.
import java.util.ArrayList;

public abstract class EffectManager implements RememberManager {
    public final ArrayList<Object> pendingEffects = new ArrayList<>();
}
