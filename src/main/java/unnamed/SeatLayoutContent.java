/*
 * Composable content that builds a fixed touch layout of one stick and four keys, sized to the
 * available width, and passes it with the scale to Shared.seatLayout. The layout and its reference
 * bounds sit in two remembered slots and are rebuilt only when the clamped width changes. As a
 * result, the random control ids stay the same across recompositions at an unchanged width.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class SeatLayoutContent implements ComposableFunction {

   public final float scale;


   public SeatLayoutContent(float scale) {
      this.scale = scale;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
      SizeScope scope = (SizeScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int flags = ((Integer)flagsArg).intValue();
      scope.getClass();
      // The scope is compared only when the caller's scope bits are clear.
      if((flags & 6) == 0) {
         flags |= composer.changed(scope)?4:2;
      }

      if(composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
         // The width is clamped to at least 240. Example: 200 becomes 240, while 300 stays 300.
         double width = scope.availableWidth();
         if(width < 240.0D) {
            width = 240.0D;
         }

         boolean widthChanged = composer.changedDouble(width);
         Object layoutSlot = composer.rememberedValue();
         Arrangement empty = SlotDefaults.EMPTY;
         if(widthChanged || layoutSlot == empty) {
            // baseX lies 18 + 39.804 in from the right edge, and the keys sit 21.204 to either
            // side of it. Example: a width of 300 gives baseX 242.196, leftX 220.992 and rightX
            // 263.4.
            double baseX = width - 18.0D - 39.804D;
            UUID stickId = UUID.randomUUID();
            stickId.getClass();
            TouchCenter stickCenter = ContentFactory.scaledCenter(width, 64.0D, 64.0D);
            StickControl stick = StickControl.INSTANCE;
            PointerDef stickControl = new PointerDef(stickId, stick, stickCenter, 92.0D, null, null, null, null, 240);
            // There are five controls. The stick is at (64, 64) with size 92. One B and A pair
            // sits at y 49.12 and 36.472 and another at y 91.528 and 78.88, all keys with size
            // 37.2. Each control gets a fresh random id.
            PointerDef[] controls = new PointerDef[5];
            controls[0] = stickControl;
            UUID firstKeyId = UUID.randomUUID();
            firstKeyId.getClass();
            ZoneKey keyB = ZoneKey.B;
            KeyControl controlB = new KeyControl(keyB);
            double leftX = baseX - 21.204D;
            TouchCenter centerB = ContentFactory.scaledCenter(width, leftX, 49.12D);
            controls[1] = new PointerDef(firstKeyId, controlB, centerB, 37.2D, null, null, null, null, 240);
            UUID secondKeyId = UUID.randomUUID();
            secondKeyId.getClass();
            ZoneKey keyA = ZoneKey.A;
            KeyControl controlA = new KeyControl(keyA);
            double rightX = baseX + 21.204D;
            TouchCenter centerA = ContentFactory.scaledCenter(width, rightX, 36.471999999999994D);
            controls[2] = new PointerDef(secondKeyId, controlA, centerA, 37.2D, null, null, null, null, 240);
            UUID thirdKeyId = UUID.randomUUID();
            thirdKeyId.getClass();
            TouchCenter lowerLeft = ContentFactory.scaledCenter(width, leftX, 91.528D);
            controls[3] = new PointerDef(thirdKeyId, keyB, lowerLeft, 37.2D, null, 112);
            UUID fourthKeyId = UUID.randomUUID();
            fourthKeyId.getClass();
            TouchCenter lowerRight = ContentFactory.scaledCenter(width, rightX, 78.88D);
            controls[4] = new PointerDef(fourthKeyId, keyA, lowerRight, 37.2D, null, 112);
            // ids keeps each control's id in the same order as the list.
            List list = BoundsUtils.listOf(controls);
            int capacity = CollectionUtils2.sizeHint(list);
            ArrayList ids = new ArrayList(capacity);
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
               ids.add(((PointerDef)iterator.next()).id);
            }

            LayerSet layers = new LayerSet();
            Layout2 created = new Layout2(0, list, ids, layers);
            // The new layout is stored in the slot and also used directly in this pass.
            composer.updateRememberedValue(created);
            layoutSlot = created;
         }

         Layout2 layout = (Layout2)layoutSlot;
         // The second slot needs its own change check against the same width.
         boolean boundsChanged = composer.changedDouble(width);
         Object referenceSlot = composer.rememberedValue();
         if(boundsChanged || referenceSlot == empty) {
            // The bounds span the width by 128 and serve as both rectangles of the reference.
            Rect2 bounds = new Rect2(0.0D, 0.0D, width, 128.0D);
            referenceSlot = new TouchLayoutReference(bounds, bounds);
            composer.updateRememberedValue(referenceSlot);
         }

         TouchLayoutReference reference = (TouchLayoutReference)referenceSlot;
         ValueElement sizes = Sizes.standard;
         Shared.seatLayout(layout, reference, null, this.scale, sizes, null, false, null, null, false, null, null, null, null, null, null, null, composer, 1597824, 130976);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
