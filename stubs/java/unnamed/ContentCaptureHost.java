// Stand-in for Compose UI AndroidContentCaptureManager: tells the view's ContentCaptureSession which
// semantics nodes appeared and disappeared (DispatchRunnable kind 2 runs the check).
package unnamed;

import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.view.ViewStructure;
import java.util.ArrayList;

public class ContentCaptureHost {
    public final RenderSurface view;
    /** Node ids of the previous check. */
    public final IntSet knownNodeIds = new IntSet();
    /** Node ids whose appearance was sent. */
    public final IntSet sentNodes = new IntSet();
    public final ArrayList<ContentEvent> pendingEvents = new ArrayList<>();
    /** Woken when events are pending. */
    public final ChannelBuffer eventChannel = new ChannelBuffer();
    /** Time of the latest node snapshot. */
    public long timestamp;
    public boolean checkPending;
    public ContentCaptureSession contentCaptureSession; // set when the view gets a ContentCaptureSession

    public ContentCaptureHost(RenderSurface view) {
        this.view = view;
    }

    public boolean isContentCaptureEnabled() { return contentCaptureSession != null; }

    /** Ids of the nodes now in the view's tree. */
    public IntSet currentSemanticsNodes() {
        timestamp = System.currentTimeMillis();
        IntSet ids = new IntSet();
        collect(view.root, ids, null);
        return ids;
    }

    private static void collect(Icons node, IntSet ids, ArrayList<Icons> nodes) {
        ids.add(node.semanticsId);
        if (nodes != null) nodes.add(node);
        for (Icons child : node.getChildren()) {
            collect(child, ids, nodes);
        }
    }

    /** Queues an appear event for every node under root not yet sent. */
    public void sendAppearEvents(RenderSurface.SemanticsOwner root, IntSet sent) {
        ArrayList<Icons> nodes = new ArrayList<>();
        collect(root.node, new IntSet(), nodes);
        for (Icons node : nodes) {
            if (sent.add(node.semanticsId)) {
                pendingEvents.add(new ContentEvent(node.semanticsId, timestamp, ContentKind.VIEW_APPEAR, node));
            }
        }
    }

    /** Remembers current as the known nodes; a node gone is sent again when it comes back. */
    public void updateNodes(IntSet current) {
        knownNodeIds.clear();
        for (int id : current.toArray()) {
            knownNodeIds.add(id);
        }
        for (int id : sentNodes.toArray()) {
            if (!current.contains(id)) sentNodes.remove(id);
        }
    }

    public void sendPendingEvents() {
        ContentCaptureSession session = contentCaptureSession;
        AutofillId host = view.getAutofillId();
        if (session != null && host != null && !pendingEvents.isEmpty()) {
            ArrayList<Long> gone = new ArrayList<>();
            for (ContentEvent event : pendingEvents) {
                if (event.type == ContentKind.VIEW_APPEAR) {
                    ViewStructure structure = session.newVirtualViewStructure(host, event.id);
                    session.notifyViewAppeared(structure);
                } else {
                    gone.add((long) event.id);
                }
            }
            if (!gone.isEmpty()) {
                long[] ids = new long[gone.size()];
                for (int i = 0; i < ids.length; i++) ids[i] = gone.get(i);
                session.notifyViewsDisappeared(host, ids);
            }
        }
        pendingEvents.clear();
    }
}
