package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** How a button control presses its button: plainly, in turbo, or as a toggle. */
public enum ButtonVariant {
    NORMAL, TURBO, TOGGLE;

    public static final List<ButtonVariant> ALL = Collections.unmodifiableList(Arrays.asList(values()));
}
