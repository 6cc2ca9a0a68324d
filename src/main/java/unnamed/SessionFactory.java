/*
 * Single-method contract for building a Session from an Android Context and a SlotKeys value.
 */
package unnamed;

import android.content.Context;

public interface SessionFactory {
    Session create(Context context, SlotKeys keys);
}
