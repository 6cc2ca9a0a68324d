/*
 * Supplies the fallback value for one composition local, chosen by the kind byte given at
 * construction. Kinds 0 to 11, 14 and 15 report the named local as missing through
 * LocalErrors.missing and then throw. The remaining kinds return a fixed default, a state holder
 * or a newly built executor.
 */
package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class LocalDefaultProvider implements ValueSupplier {
   public final byte kind;

   public LocalDefaultProvider(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object provideDefault() {
      switch (kind) {
         case 0:
            LocalErrors.missing("LocalAutofillManager");
            // throw null ends the case so control cannot fall through; if missing returns
            // normally, Java raises a NullPointerException here.
            throw null;
         case 1:
            LocalErrors.missing("LocalClipboardManager");
            throw null;
         case 2:
            LocalErrors.missing("LocalClipboard");
            throw null;
         case 3:
            LocalErrors.missing("LocalGraphicsContext");
            throw null;
         case 4:
            LocalErrors.missing("LocalFontFamilyResolver");
            throw null;
         case 5:
            LocalErrors.missing("LocalDensity");
            throw null;
         case 6:
            LocalErrors.missing("LocalFocusManager");
            throw null;
         case 7:
            LocalErrors.missing("LocalFontLoader");
            throw null;
         case 8:
            LocalErrors.missing("LocalHapticFeedback");
            throw null;
         case 9:
            LocalErrors.missing("LocalInputManager");
            throw null;
         case 10:
            LocalErrors.missing("LocalLayoutDirection");
            throw null;
         case 11:
            LocalErrors.missing("LocalProvidableLocaleList");
            throw null;
         // Kinds 12, 13 and 26, and any kind outside 0 to 28, yield null.
         case 12:
         case 13:
            return null;
         case 14:
            LocalErrors.missing("LocalTextToolbar");
            throw null;
         case 15:
            LocalErrors.missing("LocalUriHandler");
            throw null;
         case 16:
            {
               Checks.fail("Unexpected call to default provider");
               // Kind 16 must never be asked for a default; it fails through Checks.fail and then
               // throws ProviderError.
               throw new ProviderError();
            }
         case 17:
            // Kind 17 returns a boxed Float of 1.0, not a Double.
            return 1.0F;
         case 18:
            return Boolean.TRUE;
         case 19:
            return Boolean.FALSE;
         case 20:
            // Kinds 20 and 22 both start from a false state, and kind 21 starts from a null one.
            return StateFactory.stateOf(Boolean.FALSE);
         case 21:
            return StateFactory.stateOf(null);
         case 22:
            return StateFactory.stateOf(Boolean.FALSE);
         case 23:
            return UnitValue.INSTANCE;
         case 24:
            throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
         case 25:
            {
               DispatcherRef dispatcher = DispatcherHolder.DEFAULT;
               return EmptyContext.INSTANCE;
            }
         case 26:
            return null;
         case 27:
            return new MinimumSize(48.0F);
         case 28:
            {
               // Each call creates a new single-thread scheduled executor;
               // setRemoveOnCancelPolicy(true) removes cancelled tasks from the work queue at once
               // instead of leaving them there until their delay passes.
               ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, new NamedThreadFactory((byte) 2));
               executor.setRemoveOnCancelPolicy(true);
               return executor;
            }
         default:
            return null;
      }
   }
}
