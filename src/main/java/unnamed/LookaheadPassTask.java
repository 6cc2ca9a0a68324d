/*
 * Runs one of three layout steps for a c81 delegate, chosen by kind. Kind 0 runs a lookahead pass
 * over the root's children: it resets their per-pass bookkeeping, calls invalidate on the
 * lookahead delegate's B0() result while relayout flags are overridden, then calls o0(true) on
 * children that were not reached again. Kind 1 passes the delegate's B value to the node's
 * lookahead info, and any other kind places that lookahead info through a chosen placement scope.
 */
package unnamed;

public final class LookaheadPassTask implements ValueSupplier {
  public final byte kind;
  public final c81 delegate;

  public LookaheadPassTask(c81 delegate, byte b) {
    this.kind = b;
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    byte b = this.kind;
    hp2 unit = hp2.a;
    c81 passDelegate = this.delegate;
    switch (b) {
      case 0: {
        LookaheadState lookaheadState = passDelegate.i;
        lookaheadState.pass = 0;
        uz0 root = lookaheadState.root;
        ne1 children = root.z();
        Object[] objArr = children.d;
        int i = children.f;
        for (int i2 = 0; i2 < i; i2++) {
          c81 child = ((uz0) objArr[i2]).J.coordinator;
          // The child's l moves into k and l becomes Integer.MAX_VALUE, so a child whose l is not
          // set again during this pass can be found afterwards.
          child.k = child.l;
          child.l = Integer.MAX_VALUE;
          if (child.m == UsageState.InLayoutBlock) {
            child.m = UsageState.NotUsed;
          }
        }
        ne1 children2 = root.z();
        Object[] objArr2 = children2.d;
        int i3 = children2.f;
        for (int i4 = 0; i4 < i3; i4++) {
          ((uz0) objArr2[i4]).J.coordinator.u.current = false;
        }
        ik0 lookaheadDelegate = passDelegate.o().lookaheadDelegate;
        if (lookaheadDelegate == null) {
          u9.i("Expected lookahead delegate");
          return null;
        }
        NodeSet nodeSet = null;
        NodeList nodeList = (NodeList) root.n();
        int size = ((ne1) nodeList.list).f;
        for (int i5 = 0; i5 < size; i5++) {
          uz0 node = (uz0) nodeList.get(i5);
          LookaheadInfo lookaheadInfo = ((CoordinateMap) node.I.modifier).getLookaheadInfo();
          if (lookaheadInfo != null) {
            // Nodes already flagged are remembered; during invalidate every flag is set to the
            // delegate's r, and afterwards each flag is restored to whether its node had been
            // flagged.
            if (lookaheadInfo.needsRelayout) {
              if (nodeSet == null) {
                nodeSet = new NodeSet();
              }
              nodeSet.add(node);
            }
            lookaheadInfo.needsRelayout = lookaheadDelegate.r;
          }
        }
        lookaheadDelegate.B0().invalidate();
        NodeList nodeList2 = (NodeList) root.n();
        int size2 = ((ne1) nodeList2.list).f;
        for (int i6 = 0; i6 < size2; i6++) {
          uz0 node2 = (uz0) nodeList2.get(i6);
          boolean z = nodeSet != null && nodeSet.contains(node2);
          LookaheadInfo lookaheadInfo2 = ((CoordinateMap) node2.I.modifier).getLookaheadInfo();
          if (lookaheadInfo2 != null) {
            lookaheadInfo2.needsRelayout = z;
          }
        }
        ne1 children3 = root.z();
        Object[] objArr3 = children3.d;
        int i7 = children3.f;
        for (int i8 = 0; i8 < i7; i8++) {
          c81 child2 = ((uz0) objArr3[i8]).J.coordinator;
          int i9 = child2.k;
          int i10 = child2.l;
          // A child left at Integer.MAX_VALUE that had another value before gets o0(true); for
          // example k 3 with l MAX_VALUE triggers it, while k and l both MAX_VALUE does not.
          if (i9 != i10 && i10 == Integer.MAX_VALUE) {
            child2.o0(true);
          }
        }
        ne1 children4 = root.z();
        Object[] objArr4 = children4.d;
        int i11 = children4.f;
        for (int i12 = 0; i12 < i11; i12++) {
          c81 child3 = ((uz0) objArr4[i12]).J.coordinator;
          // Copies this pass's current flag into previous only after all other steps have run.
          child3.u.previous = child3.u.current;
        }
        return unit;
      }
      case 1: {
        o91 lookahead = passDelegate.i.getNode().getLookaheadInfo();
        lookahead.e(passDelegate.B);
        return unit;
      }
      default: {
        uo1 placementScope = null;
        LookaheadState lookaheadState2 = passDelegate.i;
        // The placement scope comes from the wrapper's lookahead info for a root that is neither a
        // boundary node nor nested, from the wrapper itself otherwise, and from the root's surface
        // when neither gives one.
        if (!ComposeUtils.isBoundaryNode(lookaheadState2.root) && !lookaheadState2.nested) {
          CoordinateMap coordinateMap = lookaheadState2.getNode().wrapper;
          if (coordinateMap != null) {
            LookaheadInfo lookaheadInfo3 = coordinateMap.getLookaheadInfo();
            if (lookaheadInfo3 != null) {
              placementScope = lookaheadInfo3.placementScope;
            }
          }
        } else {
          LookaheadInfo wrapperInfo = lookaheadState2.getNode().wrapper;
          if (wrapperInfo != null) {
            placementScope = wrapperInfo.placementScope;
          }
        }
        if (placementScope == null) {
          placementScope = ((RenderSurface) LayoutUtils.getSurface(lookaheadState2.root)).getPlacementScope();
        }
        y71 lookahead = lookaheadState2.getNode().getLookaheadInfo();
        uo1.i(placementScope, lookahead, passDelegate.r);
        return unit;
      }
    }
  }
}
