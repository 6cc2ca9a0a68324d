/*
 * Deferred action that captures a context, a resolved activity, a selected flag, a label and a
 * packed range. When invoked it runs the shared process-text action with them and then closes the
 * scope it was given.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

public final class ResolverSelectionAction implements ValueTransform {
   public final Context context;
   public final ResolveInfo resolveInfo;
   public final boolean selected;
   public final CharSequence label;
   public final long packedValue;

   public ResolverSelectionAction(Context context, ResolveInfo resolveInfo, boolean selected, CharSequence label, long packedValue) {
      this.context = context;
      this.resolveInfo = resolveInfo;
      this.selected = selected;
      this.label = label;
      this.packedValue = packedValue;
   }

   @Override
   public final Object invoke(Object scope) {
      ClosableScope closable = (ClosableScope)scope;
      ProcessTextLambda action = ResolverActions.processText;
      Boolean selected = this.selected;
      // The packed long is passed on to the action only after being wrapped.
      td2 range = new td2(this.packedValue);
      action.invoke(this.context, this.resolveInfo, selected, this.label, range);
      // The scope is closed only after the action returns normally.
      closable.close();
      return hp2.a;
   }
}
