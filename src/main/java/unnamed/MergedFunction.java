package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 8: the contract of the main window's ROM picker, opening any number of documents (input: the
 * MIME types, or null for any) and giving back the picked URIs, empty when the picker was left.
 */
public final class MergedFunction implements ResultContract {
    public final byte kind;

    public MergedFunction(byte kind) {
        this.kind = kind;
    }

    public static LanguagePreset presetForTag(String tag) {
        return LanguagePreset.forTag(tag);
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        String[] types = input instanceof String[] && ((String[]) input).length > 0 ? (String[]) input : new String[]{"*/*"};
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.setType(types.length == 1 ? types[0] : "*/*");
        if (types.length > 1) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
        }
        return intent;
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        List<Uri> uris = new ArrayList<>();
        // -1 is RESULT_OK; a cancelled picker gives no documents.
        if (resultCode != -1 || intent == null) {
            return uris;
        }
        ClipData clip = intent.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null && !uris.contains(uri)) {
                    uris.add(uri);
                }
            }
        }
        Uri data = intent.getData();
        if (data != null && !uris.contains(data)) {
            uris.add(data);
        }
        return uris;
    }
}
