/*
 * A node that delegates to a FocusTargetNode whose focus-change callback is bound to this node's
 * onFocusStateChange. updateFocusHandle reads the current handle into a ValueRef through
 * NodeObserver.observeReads, and it swaps the held handle only while the delegated node reports
 * focus.
 */
package unnamed;

/**
 * 焦点节点。
 * 委托一个 FocusTargetNode，通过焦点状态变化回调跟踪焦点变更，
 * 并在获得焦点时更新持有的 FocusHandle。
 */
public final class FocusRequesterNode extends BaseNode implements ContactListener, FocusListener {

    public FocusHandle focusHandle;
    public final FocusTargetNode focusNode;

    public FocusRequesterNode() {
        // 创建焦点目标节点，并绑定焦点状态变化回调
        FocusTargetNode node = new FocusTargetNode(0,
                new FunctionAdapter(2, this, FocusRequesterNode.class,
                "onFocusStateChange",
                "onFocusStateChange(Landroidx/compose/ui/focus/FocusState;Landroidx/compose/ui/focus/FocusState;)V", 0,
                (byte) 0), 9);
        // 注册节点到树中
        delegate(node);

        // Kept so that updateFocusHandle can query the delegated node's focus state.
        focusNode = node;
    }

    /**
     * 读取当前的 FocusHandle，焦点节点处于焦点状态时释放旧句柄并启用新句柄。
     */
    @Override
    public final void updateFocusHandle() {
        ValueRef ref = new ValueRef();
        NodeObserver.observeReads(this, new NodeTask(ref, this, (byte) 13));
        // A null result is allowed: if the node is focused, the old handle is still released and
        // the field becomes null.
        FocusHandle focusHandle = (FocusHandle) ref.value;

        // When not focused, the field is left unchanged and neither release nor acquire runs.
        if (focusNode.getFocusState().isFocused()) {
            FocusHandle prev = this.focusHandle;
            // 先释放旧的 FocusHandle
            if (prev != null) {
                prev.release();
            }
            // 再启用新的 FocusHandle
            FocusHandle next = focusHandle;
            if (next != null) {
                next.acquire();
            }
            this.focusHandle = next;
        }
    }
}
