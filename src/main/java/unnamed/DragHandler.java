/*
 * Tracks a drag through observable flags and imports what is dropped. Drag start and end set the
 * dragging flag, while entering and leaving the view set the hovering flag. On a drop, the URIs of
 * the clip's items are gathered, counted into dropped, and passed to the inbox for import.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.net.Uri;
import android.view.DragEvent;
import android.view.View;

import java.util.ArrayList;

/** Accepts files dragged onto the view and imports them as ROMs. */
public final class DragHandler implements View.OnDragListener {
    public final ObjectHolder activity;
    public final ImportInbox2 inbox;
    public final View view;
    /** true while a drag is over the view */
    public final MutableState hovering;
    /** true while a drag is in progress anywhere */
    public final MutableState dragging;
    /** number of items taken from the last drop */
    public final MutableState dropped;

    public DragHandler(ObjectHolder activity, ImportInbox2 inbox, View view, MutableState hovering, MutableState dragging, MutableState dropped) {
        this.activity = activity;
        this.inbox = inbox;
        this.view = view;
        this.hovering = hovering;
        this.dragging = dragging;
        this.dropped = dropped;
    }

    @Override
    public boolean onDrag(View v, DragEvent event) {
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                dragging.setValue(true);
                // Returning false when the drag has no clip description declines the drag, so the
                // view gets no further events for it.
                return event.getClipDescription() != null;
            case DragEvent.ACTION_DRAG_ENTERED:
                hovering.setValue(true);
                return true;
            case DragEvent.ACTION_DRAG_EXITED:
                hovering.setValue(false);
                return true;
            case DragEvent.ACTION_DRAG_ENDED:
                hovering.setValue(false);
                dragging.setValue(false);
                return true;
            case DragEvent.ACTION_DROP: {
                hovering.setValue(false);
                ClipData clip = event.getClipData();
                if (clip == null) {
                    return false;
                }
                // Permission for the dropped content is requested only when the holder still has
                // an activity; with no activity the request is skipped.
                Activity host = (Activity) activity.value;
                if (host != null) {
                    host.requestDragAndDropPermissions(event);
                }
                ArrayList uris = new ArrayList();
                for (int i = 0; i < clip.getItemCount(); i++) {
                    Uri uri = clip.getItemAt(i).getUri();
                    // Items without a URI, such as plain text, are left out.
                    if (uri != null) {
                        uris.add(uri);
                    }
                }
                // Only the kept URIs are counted; for example, three items of which one is text
                // give 2. The inbox is called even when the list is empty.
                dropped.setValue(uris.size());
                inbox.importPicked(uris);
                // The drop reports success only when at least one URI was found.
                return !uris.isEmpty();
            }
            default:
                return true;
        }
    }
}
