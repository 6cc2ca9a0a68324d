package unnamed;

import java.util.Locale;

/** The name a console button is shown by: letters as they are, the rest capitalised ("SELECT" as "Select"). */
public final class ButtonLabels {
    private ButtonLabels() {}

    public static String of(Button button) {
        String name = ((Enum<?>) button).name();
        if (name.length() <= 1) {
            return name;
        }
        return name.charAt(0) + name.substring(1).toLowerCase(Locale.ROOT);
    }
}
