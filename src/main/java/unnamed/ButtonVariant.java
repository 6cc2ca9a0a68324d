package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The variants the combo editor offers for a button control: SlideMode's (how it locks). */
public interface ButtonVariant {
    List<ButtonVariant> ALL = Collections.unmodifiableList(Arrays.<ButtonVariant>asList(SlideMode.values()));

    int ordinal();
}
