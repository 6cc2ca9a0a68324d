// Stand-in for ActivityResultContracts.OpenMultipleDocuments as merged into cz1 (type 8): input the
// MIME types, result read by cz1.getResultUris.
package unnamed;

import android.content.Context;
import android.content.Intent;

public interface m1 extends ResultContract {
    @Override
    default Intent createIntent(Context context, Object input) {
        return new Intent(Intent.ACTION_OPEN_DOCUMENT).putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true).setType("*/*");
    }

    @Override
    default Object parseResult(int resultCode, Intent intent) {
        return ((cz1) this).getResultUris(intent, resultCode);
    }
}
