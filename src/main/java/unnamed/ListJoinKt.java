/*
 * Joins list items into one string with a separator, prefix and postfix whose defaults are picked
 * by a bit mask, and supplies two helpers that only throw.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

public abstract class ListJoinKt {
    // Set bits in mask select the defaults: 1 separator, 2 empty prefix, 4 empty postfix, 0x20 no transform.
    public static String join(List list, String separator, u31 transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        // Example: mask 7 turns [a, b] into "a, b" whatever separator was passed; mask 0 with
        // separator "; " gives "[\n\ta; b\n]".
        String postfix = "";
        String prefix = (mask & 2) != 0 ? "" : "[\n\t";
        if ((mask & 4) == 0) {
            postfix = "\n]";
        }
        if ((mask & 0x20) != 0) {
            transform = null;
        }
        StringBuilder builder = new StringBuilder();
        builder.append((CharSequence) prefix);
        int size = list.size();
        int count = 0;
        for (int index = 0; index < size; index++) {
            Object item = list.get(index);
            boolean isText = true;
            // count is raised before the test, so the separator goes before every item but the
            // first; an empty list yields just prefix plus postfix.
            if (++count > 1) {
                builder.append((CharSequence) separator);
            }
            if (transform != null) {
                builder.append((CharSequence) transform.i(item));
            } else {
                // A null item leaves isText true and is appended as a null CharSequence, which
                // StringBuilder writes as the text "null".
                if (item != null) {
                    isText = item instanceof CharSequence;
                }
                if (isText) {
                    builder.append((CharSequence) item);
                } else if (item instanceof Character) {
                    builder.append(((Character) item).charValue());
                } else {
                    builder.append((CharSequence) item.toString());
                }
            }
        }
        builder.append((CharSequence) postfix);
        return builder.toString();
    }

    /**
     * Never returns normally; the Void result type lets a caller place the call where a value is
     * expected.
     */
    public static final Void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static final void throwUnsupportedOperation(String message) {
        throw new UnsupportedOperationException(message);
    }
}
