// Stand-in for androidx.core FontsContractCompat.FontInfo.
package unnamed;

import android.net.Uri;
import android.provider.FontsContract;

public class FontResult {
    public final Uri uri;
    public final int ttcIndex;
    public final int weight;
    public final boolean italic;
    public final int resultCode;

    public FontResult(FontsContract.FontInfo info) {
        this.uri = info.getUri();
        this.ttcIndex = info.getTtcIndex();
        this.weight = info.getWeight();
        this.italic = info.isItalic();
        this.resultCode = info.getResultCode();
    }
}
