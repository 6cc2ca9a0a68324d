/*
 * Fills in accessibility node info for one layout node. The base delegate fills it first; this
 * code then sets visibility, the parent's virtual id and any traversal-before or traversal-after
 * target taken from the owner's accessibility controller.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class TraversalOrderDelegate extends AccessibilityDelegateBase {
    public final Icons layoutNode;
    public final RenderSurface ownerView;
    public final RenderSurface owner;

    public TraversalOrderDelegate(RenderSurface owner, Icons layoutNode, RenderSurface ownerView) {
        super();
        this.owner = owner;
        this.layoutNode = layoutNode;
        this.ownerView = ownerView;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info) {
        Integer parentId = null;
        AccessibilityNodeInfo nativeInfo = info.nativeInfo;
        // The base fill runs first so that the settings below overwrite its values.
        this.originalDelegate.onInitializeAccessibilityNodeInfo(host, nativeInfo);
        AccessibilityController key = this.owner.accessibilityController;
        if (key.hidesHost()) {
            nativeInfo.setVisibleToUser(false);
        }
        // nearest ancestor that carries semantics
        Icons parent = this.layoutNode.parentNode();
        // Walks up from the node's parent to the first ancestor whose nodeChain has(8), ending
        // with null if no ancestor does.
        while (true) {
            if (parent == null) {
                parent = null;
                break;
            }
            if (parent.nodeChain.has(8)) {
                break;
            }
            parent = parent.parentNode();
        }
        if (parent != null) {
            parentId = parent.semanticsId;
        }
        // A parent that is the semantics root, or no parent at all, becomes -1, which makes the
        // owner view itself the parent. If the root id is 1, a parent with id 1 also gives -1.
        if (parentId != null) {
            int rootLayoutNodeId = this.owner.getSemanticsOwner().getRootNode().id;
            int nodeId = parentId.intValue();
            if (nodeId == rootLayoutNodeId) {
                parentId = -1;
            }
        } else {
            parentId = -1;
        }
        int virtualId = parentId;
        info.parentVirtualId = virtualId;
        nativeInfo.setParent(this.ownerView, virtualId);
        int nodeId2 = this.layoutNode.semanticsId;
        // A value of -1 means no traversal-before target is stored for this node, and nothing is
        // set.
        int rawTraversalBefore = key.traversalBeforeIds.getOrMissing(nodeId2);
        if (rawTraversalBefore != -1) {
            // A target backed by an interop view holder is linked as a real view; any other id is
            // linked as a virtual node under ownerView.
            InteropViewHolder holder = TextFieldUtilsKt.findHolderById(this.owner.getAndroidViewsHandler$ui(), rawTraversalBefore);
            if (holder != null) {
                nativeInfo.setTraversalBefore(holder);
            } else {
                nativeInfo.setTraversalBefore(this.ownerView, rawTraversalBefore);
            }
            // addExtraDataToNode runs with the matching key only after a target is set, once for
            // each direction that has a target.
            this.owner.addExtraDataToNode(nodeId2, nativeInfo, key.traversalBeforeKey);
        }
        int rawTraversalAfter = key.traversalAfterIds.getOrMissing(nodeId2);
        if (rawTraversalAfter != -1) {
            InteropViewHolder holder = TextFieldUtilsKt.findHolderById(this.owner.getAndroidViewsHandler$ui(), rawTraversalAfter);
            if (holder != null) {
                nativeInfo.setTraversalAfter(holder);
            } else {
                nativeInfo.setTraversalAfter(this.ownerView, rawTraversalAfter);
            }
            this.owner.addExtraDataToNode(nodeId2, nativeInfo, key.traversalAfterKey);
        }
    }
}
