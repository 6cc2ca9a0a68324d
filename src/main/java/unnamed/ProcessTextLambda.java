/*
 * Dispatches on a mode byte fixed at construction. Modes 0 and 1 run the same composable body:
 * they work out change flags for the three content arguments, then either render the content or
 * skip the group. Any other mode sends the selected text to one external activity through a
 * PROCESS_TEXT intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

public final class ProcessTextLambda implements Function5 {
    /**
     * Values 0 and 1 select the composable path; every other value selects the text-processing
     * path.
     */
    public final byte mode;

    public ProcessTextLambda(byte b2) {
        this.mode = b2;
    }

    @Override // unnamed.Function5
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        byte b2 = this.mode;
        // 2 and 16 are the unchanged flags for the first two arguments. They are replaced by 4 and
        // 32 when the composer reports a change.
        int i2 = 2;
        int i3 = 16;
        Unit unit = Unit.INSTANCE;
        switch (b2) {
            case 0:
                ScopeState scopeState = (ScopeState) obj;
                ScopeHolder baseScope = (ScopeHolder) obj2;
                ValueSupplier contentProvider = (ValueSupplier) obj3;
                Composer composer = (Composer) obj4;
                int iIntValue = ((Integer) obj5).intValue();
                // The flags are computed only when the caller left these bits clear. Bit 8 makes
                // the check an instance comparison instead of changed().
                if ((iIntValue & 6) == 0) {
                    if ((iIntValue & 8) != 0 ? composer.changedInstance(scopeState) : composer.changed(scopeState)) {
                        i2 = 4;
                    }
                    iIntValue |= i2;
                }
                if ((iIntValue & 48) == 0) {
                    if ((iIntValue & 64) != 0 ? composer.changedInstance(baseScope) : composer.changed(baseScope)) {
                        i3 = 32;
                    }
                    iIntValue |= i3;
                }
                if ((iIntValue & 384) == 0) {
                    // The third argument is always compared by instance: it sets 256 when changed
                    // and 128 when not.
                    iIntValue |= composer.changedInstance(contentProvider) ? 256 : 128;
                }
                // Skipping is possible only when the masked bits equal exactly 1170. That means
                // all three arguments are flagged unchanged (2, 16, 128), bit 1024 is set and bit
                // 0 is clear.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 1171) != 1170)) {
                    // Masking with 1022 drops bit 0 and forwards bits 1 to 9 to the renderer.
                    ContentRenderer.render((ContentScope) scopeState, baseScope, contentProvider, composer, iIntValue & 1022);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            // Same body as mode 0.
            case 1:
                ScopeState scopeState2 = (ScopeState) obj;
                ScopeHolder baseScope2 = (ScopeHolder) obj2;
                ValueSupplier contentProvider2 = (ValueSupplier) obj3;
                Composer composer2 = (Composer) obj4;
                int iIntValue2 = ((Integer) obj5).intValue();
                if ((iIntValue2 & 6) == 0) {
                    if ((iIntValue2 & 8) != 0 ? composer2.changedInstance(scopeState2) : composer2.changed(scopeState2)) {
                        i2 = 4;
                    }
                    iIntValue2 |= i2;
                }
                if ((iIntValue2 & 48) == 0) {
                    if ((iIntValue2 & 64) != 0 ? composer2.changedInstance(baseScope2) : composer2.changed(baseScope2)) {
                        i3 = 32;
                    }
                    iIntValue2 |= i3;
                }
                if ((iIntValue2 & 384) == 0) {
                    iIntValue2 |= composer2.changedInstance(contentProvider2) ? 256 : 128;
                }
                if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 1171) != 1170)) {
                    ContentRenderer.render((ContentScope) scopeState2, baseScope2, contentProvider2, composer2, iIntValue2 & 1022);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            default:
                Context context = (Context) obj;
                ResolveInfo resolveInfo = (ResolveInfo) obj2;
                boolean readOnly = ((Boolean) obj3).booleanValue();
                CharSequence text = (CharSequence) obj4;
                long packed = ((TextRange) obj5).packed;
                // The range is packed in a long; its start and end pick the substring that is
                // sent.
                String string = text.subSequence(TextRange.start(packed), TextRange.end(packed)).toString();
                // The read-only flag goes as an extra, so the target activity knows whether it may
                // return replacement text.
                Intent intent = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", readOnly);
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                // Naming the resolved activity's package and class makes the intent explicit, so
                // only that activity can receive it.
                intent.setClassName(activityInfo.packageName, activityInfo.name);
                intent.putExtra("android.intent.extra.PROCESS_TEXT", string);
                context.startActivity(intent);
                break;
        }
        return unit;
    }
}
