// Stand-in for androidx.emoji2 FontRequestEmojiCompatConfig.FontRequestMetadataLoader: fetches the
// emoji font named by a FontRequest from its provider (DispatchRunnable kind 13 loads it).
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.FontRequest;
import android.provider.FontsContract;

public class FontRequestConfig {
    public final Object lock = new Object();
    public final Context context;
    public final FontRequest request;
    public EmojiCallback callback;

    public FontRequestConfig(Context context, FontRequest request) {
        this.context = context.getApplicationContext();
        this.request = request;
    }

    /** The one font of the provider's answer; a failed answer throws, a bad font gives its result code. */
    public FontResult fetchFonts() throws PackageManager.NameNotFoundException {
        FontsContract.FontFamilyResult result = FontsContract.fetchFonts(context, null, request);
        if (result.getStatusCode() != FontsContract.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContract.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return new FontResult(fonts[0]);
    }

    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
