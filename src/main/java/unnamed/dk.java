package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.view.DragAndDropPermissions;
import android.view.DragEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Files dragged onto the library (R8 name; tag 3): the drop hint shows while a drag is over the
 * library's area, and a drop there hands the dropped files to the importer, which releases the
 * drop permission when done (ActionDispatcher kind 25); the library's import report tells how it went
 * (resultCount counts the library's own actions, a restore from the bin; a drop leaves it alone).
 */
public final class dk implements pa0 {
    public final Context context;
    public final View view;
    public final ImportInbox2 manager;
    public final le1 dropBounds, hovering, resultCount;
    public final byte tag;

    public dk(Context context, View view, ImportInbox2 manager, le1 dropBounds, le1 hovering, le1 resultCount, byte tag) {
        this.context = context;
        this.view = view;
        this.manager = manager;
        this.dropBounds = dropBounds;
        this.hovering = hovering;
        this.resultCount = resultCount;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object arg) {
        if (!(arg instanceof DragEvent)) {
            // As the DisposableEffect keyed on the view and the importer: the listener is on the
            // view while the library is shown.
            view.setOnDragListener((v, e) -> (Boolean) invoke(e));
            return (Disposable2) () -> view.setOnDragListener(null);
        }
        DragEvent event = (DragEvent) arg;
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                return event.getClipDescription() != null;
            case DragEvent.ACTION_DRAG_LOCATION:
                hovering.setValue(FileComposables.isDropInside(view, dropBounds, event));
                return true;
            case DragEvent.ACTION_DRAG_EXITED:
            case DragEvent.ACTION_DRAG_ENDED:
                hovering.setValue(Boolean.FALSE);
                return true;
            case DragEvent.ACTION_DROP: {
                hovering.setValue(Boolean.FALSE);
                ClipData clip = event.getClipData();
                if (clip == null || !FileComposables.isDropInside(view, dropBounds, event)) {
                    return false;
                }
                ArrayList uris = new ArrayList();
                for (int i = 0; i < clip.getItemCount(); i++) {
                    Uri uri = clip.getItemAt(i).getUri();
                    if (uri != null) uris.add(uri);
                }
                if (uris.isEmpty()) return false;
                Activity activity = activity(context);
                DragAndDropPermissions permissions = activity != null ? activity.requestDragAndDropPermissions(event) : null;
                manager.importDropped(uris, clip.getItemCount(), new ActionDispatcher(permissions, (byte) 25));
                return true;
            }
            default:
                return true;
        }
    }

    static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
