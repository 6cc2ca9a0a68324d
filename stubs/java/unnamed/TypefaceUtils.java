// Stand-in for androidx.core TypefaceCompat from font results (used through static members only).
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public class TypefaceUtils {
    /** The typeface of the first font that opens; null when none does. */
    public static Typeface buildTypeface(Context context, FontResult[] fonts) {
        for (FontResult font : fonts) {
            if (font.resultCode != 0) {
                continue;
            }
            try (ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(font.uri, "r", null)) {
                if (fd == null) {
                    continue;
                }
                return new Typeface.Builder(fd.getFileDescriptor()).setWeight(font.weight).setItalic(font.italic)
                        .setTtcIndex(font.ttcIndex).build();
            } catch (IOException | RuntimeException e) {
                // tried next font
            }
        }
        return null;
    }
}
