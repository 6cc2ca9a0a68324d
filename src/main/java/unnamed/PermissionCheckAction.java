/*
 * Asks the ImportInbox2 to handle the device for a game config. When that returns false, it sets
 * the result state to true. It returns the unit result in both cases.
 */
package unnamed;

import android.content.Context;

public final class PermissionCheckAction implements ea0 {
   public final Context context;
   public final GameConfig config;
   public final ImportInbox2 permissions;
   public final MutableValue resultState;

   public PermissionCheckAction(ImportInbox2 permissions, Context context, GameConfig config, MutableValue resultState) {
      super();
      this.permissions = permissions;
      this.context = context;
      this.config = config;
      this.resultState = resultState;
   }

   @Override
   public final Object get() {
      if (!this.permissions.handleDevice(this.context, this.config)) {
         ji0 style = FileComposables.PencilIcon;
         Boolean value = true;
         this.resultState.setValue(value);
      }

      return UnitResult.INSTANCE;
   }
}
