// Stand-in for androidx.emoji2 MetadataRepo: the emoji font and its metadata table.
package unnamed;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

public class EmojiHolder {
    public final Typeface typeface;
    /** The font's 'Emji' metadata (a flatbuffer). */
    public final ByteBuffer metadata;

    public EmojiHolder(Typeface typeface, ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
