package unnamed;

// Stand-in for a released set recorded by a change operation.
import java.util.Set;

public class SetWrapper {
    public final Set set;

    public SetWrapper(Set set) {
        this.set = set;
    }
}
