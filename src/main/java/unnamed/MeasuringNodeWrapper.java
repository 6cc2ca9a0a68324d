/*
 * Layout coordinator that measures its node with the node's measure policy and answers intrinsic
 * sizes through the intrinsics owner's policy. It forwards hit tests to placed children, starting
 * from the end of the sorted order, and reads alignment lines. It owns a tail LayoutCoordinator
 * that points back to it. It also holds a lookahead delegate that exists only when the node has a
 * lookahead root or after ensureLookahead has been called. Measure, placement and alignment
 * queries update the pass state held in the node's layout delegate.
 */
package unnamed;

public final class MeasuringNodeWrapper extends CoordinateMap {

   // Shared stroke paint, one pixel wide
   public static final PaintHandle DEBUG_PAINT;


   public final LayoutCoordinator tail;
   public LookaheadDelegate lookahead;


   static {
      PaintHandle paint = Modifiers.newPaint();
      int seed = HashSeeds.seed;
      paint.setColor(HashSeeds.accent);
      paint.setStrokeWidth(1.0F);
      paint.setStyle(1);
      DEBUG_PAINT = paint;
   }

   /**
    * The tail coordinator is created with flags 0 and its owner set to this wrapper before the
    * lookahead delegate is chosen.
    */
   public MeasuringNodeWrapper(Icons node) {
      super(node);
      LayoutCoordinator coordinator = new LayoutCoordinator();
      coordinator.flags = 0;
      this.tail = coordinator;
      this.tail.owner = this;
      LookaheadDelegate delegate;
      if(node.lookaheadRoot != null) {
         delegate = new LookaheadDelegate(this);
      } else {
         delegate = null;
      }

      this.lookahead = delegate;
   }

   @Override
   public final int maxIntrinsicHeight(int extent) {
      // The policy comes from the node's intrinsics owner and measures against the owner's target
      // node, its inner coordinator and its child measurables. The other three intrinsic methods
      // follow the same steps.
      IntrinsicsOwner owner = this.layoutNode.intrinsicsOwner();
      IntrinsicMeasurePolicy2 policy = owner.policy();
      Icons target = (Icons)owner.target;
      return policy.maxIntrinsicHeight((CoordinateMap)target.nodes.inner, target.childMeasurables(), extent);
   }

   @Override
   public final int minIntrinsicHeight(int extent) {
      IntrinsicsOwner owner = this.layoutNode.intrinsicsOwner();
      IntrinsicMeasurePolicy2 policy = owner.policy();
      Icons target = (Icons)owner.target;
      return policy.minIntrinsicHeight((CoordinateMap)target.nodes.inner, target.childMeasurables(), extent);
   }

   @Override
   public final int maxIntrinsicWidth(int extent) {
      IntrinsicsOwner owner = this.layoutNode.intrinsicsOwner();
      IntrinsicMeasurePolicy2 policy = owner.policy();
      Icons target = (Icons)owner.target;
      return policy.maxIntrinsicWidth((CoordinateMap)target.nodes.inner, target.childMeasurables(), extent);
   }

   @Override
   public final void ensureLookahead() {
      // The delegate is created lazily and at most once; later calls keep the existing one.
      if(this.lookahead == null) {
         this.lookahead = new LookaheadDelegate(this);
      }

   }

   @Override
   public final int minIntrinsicWidth(int extent) {
      IntrinsicsOwner owner = this.layoutNode.intrinsicsOwner();
      IntrinsicMeasurePolicy2 policy = owner.policy();
      Icons target = (Icons)owner.target;
      return policy.minIntrinsicWidth((CoordinateMap)target.nodes.inner, target.childMeasurables(), extent);
   }

   @Override
   public final LookaheadView getLookahead() {
      return this.lookahead;
   }

   @Override
   public final LayoutNodeBase getTailNode() {
      return this.tail;
   }

   @Override
   public final Placeable measure(long constraints) {
      // Constraints are stored first, then every child's usage is reset to NotUsed before the
      // policy runs, so any usage set afterwards comes from this pass.
      this.storeConstraints(constraints);
      Icons node = this.layoutNode;
      ObjectList children = node.children();
      Object[] content = children.elements;
      int count = children.size;

      for(int index = 0; index < count; ++index) {
         ((Icons)content[index]).layoutDelegate.passState.usage = UsageKind.NotUsed;
      }

      // The policy result is applied and afterMeasure runs before the wrapper returns itself as
      // the Placeable.
      this.applyMeasureResult(node.measurePolicy.measure(this, node.childMeasurables(), constraints));
      this.afterMeasure();
      return this;
   }

   @Override
   public final void hitTestChildren(HitTestKind kind, long position, HitResults results, int pointerType, boolean isInLayer) {
      Icons node = this.layoutNode;
      boolean accepted = kind.accepts(node);
      int shouldTest = 0;
      if(accepted) {
         if(!this.isInBounds(position)) {
            // Outside the bounds a touch pointer may still hit within the minimum touch target
            if(pointerType == 1 && (Float.floatToRawIntBits(this.touchDistance(position, this.touchTargetSize())) & Integer.MAX_VALUE) < 2139095040) {
               isInLayer = false;
               shouldTest = 1;
            }
         } else {
            shouldTest = 1;
         }
      }

      if(shouldTest != 0) {
         // results.index is saved here and restored after the loop, so the child tests do not move
         // the caller's position in the results.
         int savedIndex = results.index;
         ObjectList children = node.sortedChildren();
         Object[] content = children.elements;

         // Children are visited from the end of the sorted list, and only placed ones are tested.
         for(int index = children.size - 1; index >= 0; --index) {
            Icons child = (Icons)content[index];
            if(child.isPlaced()) {
               kind.hitTest(child, position, results, pointerType, isInLayer);
               long distance = results.lastDistance();
               // The loop stops early when the last hit has a negative distance, is in the layer,
               // is not expanded, and kind.shouldContinue declines to go on to the remaining
               // children.
               if(ThrowableUtils.distance(distance) < 0.0F && ThrowableUtils.isInLayer(distance) && !ThrowableUtils.isExpanded(distance) && !kind.shouldContinue(results, child)) {
                  break;
               }
            }
         }

         results.index = savedIndex;
      }

   }

   @Override
   public final void place(long position, float zIndex, ValueTransform layerBlock) {
      this.placeAt(position, zIndex, layerBlock);
      // The pass state is told of the placement only when placement was not skipped.
      if(!this.skipPlacement) {
         MeasurePassState state = this.layoutNode.layoutDelegate.passState;
         state.onPlaced();
      }

   }

   @Override
   public final int alignmentLinePosition(AlignmentLineKey line) {
      LookaheadDelegate delegate = this.lookahead;
      // With a lookahead delegate the query goes to it. Otherwise the pass state records whether
      // the lines were asked for during measuring or during placement.
      if(delegate != null) {
         return delegate.lookaheadAlignment(line);
      } else {
         MeasurePassState state = this.layoutNode.layoutDelegate.passState;
         AlignmentLineState lines = state.alignmentLines;
         if(!state.placing) {
            LayoutState current = state.delegate.layoutState;
            if(current == LayoutState.Measuring) {
               lines.queriedInMeasure = true;
               // A query made while measuring with dirty lines schedules both a relayout and an
               // alignment recalculation.
               if(lines.dirty) {
                  state.relayoutPending = true;
                  state.alignmentRecalcPending = true;
               }
            } else {
               lines.queriedInPlacement = true;
            }
         }

         CoordinatorState coordinator = state.coordinatorState();
         boolean previous = coordinator.placingForAlignment;
         // placingForAlignment is set only around layoutChildren and then restored, so a nested
         // query leaves the outer value in place.
         coordinator.placingForAlignment = true;
         state.layoutChildren();
         coordinator.placingForAlignment = previous;
         Integer position = (Integer)lines.values.get(line);
         if(position != null) {
            return position.intValue();
         } else {
            // Integer.MIN_VALUE is returned when the line has no recorded position.
            return Integer.MIN_VALUE;
         }
      }
   }
}
