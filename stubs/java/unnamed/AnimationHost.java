// Stand-in for Compose UI window insets animation host records.
package unnamed;

import java.util.ArrayList;

public class AnimationHost {
    public ArrayList records;
}
