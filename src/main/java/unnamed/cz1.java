/*
 * Bundles unrelated helpers in one class that implements many interfaces; the type byte set at
 * construction picks the behavior in the switch-based methods and in toString. The helpers cover
 * layout positions routed to k6.x or k6.y, packed two-float scale factors, a suspend call
 * forwarded to ps1.g, window bounds with density, result URIs from an Intent, a case-insensitive
 * lookup in pf.k, a lazily created identity SaveStore, and an icon emitted through a tf0 composer.
 * The static fields are mostly instances with fixed type values.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.WindowManager;

import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;

public final class cz1 implements h52, it2, h70, m1, g90, lg, ng, pv, gg {
    public static final SelectionAdjuster ARRANGE_START = new SelectionAdjuster((byte) 0);
    public static final SelectionAdjuster ARRANGE_CENTER = new SelectionAdjuster((byte) 1);
    public static final SelectionAdjuster ARRANGE_END = new SelectionAdjuster((byte) 2);
    public static final SelectionAdjuster ARRANGE_SPACE_BETWEEN = new SelectionAdjuster((byte) 3);
    public static final cz1 START_INSTANCE = new cz1((byte) 1);
    public static final cz1 END_INSTANCE = new cz1((byte) 2);
    public static final Logger LOG = new Logger((byte) 29);
    public static final ItemEqualityChecker IDENTITY = new ItemEqualityChecker();
    public static final cz1 CENTER_INSTANCE = new cz1((byte) 4);
    public static final ItemEqualityChecker SPACE_INSTANCE = new ItemEqualityChecker();
    public static final cz1 EMPTY_INSTANCE = new cz1((byte) 6);
    public static final kt2 EMPTY_PAGE = new kt2();
    public final byte type;

    /**
     * Type 18 matches no case, so every switch takes its default branch; the d81 and fe1 objects
     * built here are not kept.
     */
    public cz1() {
        this.type = 18;
        new d81(16);
        long[] table = gx1.a;
        new fe1();
    }

    public cz1(byte b) {
        this.type = b;
    }

    /**
     * Returns the first pf in pf.k whose d equals name ignoring case, or null when none does.
     */
    public static pf findByName(String name) {
        q50 entries = pf.k;
        g0 iterator = new g0(entries, (byte) 0);
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            if (((pf) entry).d.equalsIgnoreCase(name)) {
                return (pf) entry;
            }
        }
        return null;
    }

    /**
     * This only logs, and only on the main thread; it never throws, so getIdentity continues
     * either way.
     */
    public static void ensureNotMainThread() {
        if (!pn0.e(Looper.myLooper(), Looper.getMainLooper())) {
            return;
        }
        Logger.i("安装身份持久化必须在后台owner调用");
    }

    @Override
    public float a() {
        switch (this.type) {
            case 16:
                return 0.0f;
            default:
                return 0.0f;
        }
    }

    @Override
    public void b(sy density, int totalSize, int[] sizes, dz0 direction, int[] outPositions) {
        switch (this.type) {
            case 16:
                if (direction == dz0.Ltr) {
                    k6.x(totalSize, sizes, outPositions, false);
                    return;
                } else {
                    k6.x(totalSize, sizes, outPositions, true);
                    return;
                }
            default:
                if (direction == dz0.Ltr) {
                    k6.y(totalSize, sizes, outPositions, false);
                    return;
                } else {
                    k6.y(totalSize, sizes, outPositions, true);
                    return;
                }
        }
    }

    /**
     * COROUTINE_SUSPENDED passes through unchanged; any other result is cast to ee.
     */
    @Override
    public Object c(rx1 receiver, Float f, Float f2, pa0 block, o42 continuation) {
        Object obj = ps1.g(receiver, f.floatValue(), m91.a(0.0f, f2.floatValue(), 28), m91.b, block, continuation);
        if (obj == aw.COROUTINE_SUSPENDED) {
            return obj;
        }
        return (ee) obj;
    }

    /**
     * WindowManager.getCurrentWindowMetrics needs Android API 30. Its bounds are paired with the
     * display density from the context's resources.
     */
    @Override
    public et2 d(Context context, h3 key) {
        WindowManager windowManagerService = context.getSystemService(WindowManager.class);
        float density = context.getResources().getDisplayMetrics().density;
        return new et2(Objects.requireNonNull(windowManagerService.getCurrentWindowMetrics().getBounds()), density);
    }

    @Override
    public boolean e(Object obj, Object obj2) {
        return pn0.e(obj, obj2);
    }

    @Override
    public long f(float f) {
        return 0L;
    }

    @Override
    public float g() {
        return 0.0f;
    }

    @Override
    public float h(float f, float f2) {
        return 0.0f;
    }

    @Override
    public void i(sy density, int totalSize, int[] sizes, int[] outPositions) {
        switch (this.type) {
            case 16:
                k6.x(totalSize, sizes, outPositions, false);
                return;
            default:
                k6.y(totalSize, sizes, outPositions, false);
                return;
        }
    }

    public void DrawIcon(Drawable drawable, tf0 composer, int changed) {
        composer.b0(257732500);
        // dirty is changed with 4 added when composer.i(drawable) is true and 2 otherwise.
        // composer.S then uses its low bits to choose between building the icon and calling V.
        int dirty = (composer.i(drawable) ? 4 : 2) | changed;
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            yb1 modifier = o32.k(vb1.a, ou.e);
            boolean changed2 = composer.i(drawable);
            Object reference = composer.P();
            // The g32 wrapper is rebuilt only when composer.i reports drawable or composer.P
            // returned vs.a, and it is then stored with k0; otherwise the earlier one is reused.
            if (changed2 || reference == vs.a) {
                reference = new g32(drawable, (byte) 5);
                composer.k0(reference);
            }
            bk.a(rw.k(modifier, (pa0) reference), composer, 0);
        } else {
            composer.V();
        }
        qs1 scope = composer.u();
        // When composer.u returns a scope, its d receives an mn1 capturing this, drawable and
        // changed.
        if (scope != null) {
            scope.d = new mn1(this, drawable, changed, (byte) 1);
        }
    }

    /**
     * Sizes are packed longs, with x as float bits in the high 32 bits and y in the low 32; the
     * result uses the same packing.
     */
    public long computeScale(long from, long to) {
        switch (this.type) {
            case 23: {
                // Type 23 scales each axis separately: from (200, 100) to (100, 100) gives (0.5,
                // 1.0).
                float xScale = Float.intBitsToFloat((int) (to >> 32)) / Float.intBitsToFloat((int) (from >> 32));
                float yScale = Float.intBitsToFloat((int) (to & 0xffffffffL)) / Float.intBitsToFloat((int) (from & 0xffffffffL));
                long packedXy = ((long) Float.floatToRawIntBits(xScale) << 32) | (4294967295L & Float.floatToRawIntBits(yScale));
                int unused = ex1.a;
                return packedXy;
            }
            case 24: {
                // Type 24 applies one factor from vm.t to both axes.
                float scale = vm.t(from, to);
                long packedXy2 = ((long) Float.floatToRawIntBits(scale) << 32) | (Float.floatToRawIntBits(scale) & 4294967295L);
                int unused = ex1.a;
                return packedXy2;
            }
            default: {
                // By default, a source that already fits within the target on both axes keeps
                // scale 1, so (50, 40) to (100, 80) gives (1, 1). Only a source larger on some
                // axis falls through to vm.t.
                if (Float.intBitsToFloat((int) (from >> 32)) <= Float.intBitsToFloat((int) (to >> 32)) && Float.intBitsToFloat((int) (from & 0xffffffffL)) <= Float.intBitsToFloat((int) (to & 0xffffffffL))) {
                    long packedXy3 = ((long) Float.floatToRawIntBits(1.0f) << 32) | (Float.floatToRawIntBits(1.0f) & 4294967295L);
                    int unused = ex1.a;
                    return packedXy3;
                }
                float scale2 = vm.t(from, to);
                long packedXy4 = ((long) Float.floatToRawIntBits(scale2) << 32) | (Float.floatToRawIntBits(scale2) & 4294967295L);
                int unused = ex1.a;
                return packedXy4;
            }
        }
    }

    @Override
    public float l(long j, float f) {
        return 0.0f;
    }

    @Override
    public float n(float f, float f2, long j) {
        return 0.0f;
    }

    public Object getResultUris(Intent intent, int resultCode) {
        // -1 is Activity.RESULT_OK; any other code, like a null intent, ends in p40.d.
        if (resultCode != -1) {
            intent = null;
        }
        if (intent != null) {
            // The LinkedHashSet drops a clip item equal to the data Uri and keeps first-seen
            // order.
            AbstractCollection<Uri> uris = new LinkedHashSet<>();
            Uri data = intent.getData();
            if (data != null) {
                uris.add(data);
            }
            ClipData clipData = intent.getClipData();
            // p40.d is also returned when the intent carries neither a data Uri nor clip data.
            if (clipData != null || !uris.isEmpty()) {
                if (clipData != null) {
                    int itemCount = clipData.getItemCount();
                    for (int idx = 0; idx < itemCount; idx++) {
                        Uri itemUri = clipData.getItemAt(idx).getUri();
                        if (itemUri != null) {
                            uris.add(itemUri);
                        }
                    }
                }
                return new ArrayList(uris);
            }
        }
        return p40.d;
    }

    /**
     * The lock is this instance, while the cached store lives in the static
     * SaveStore.sharedInstance. The first call creates the store in the application's no-backup
     * files directory; later calls return it whatever context they pass.
     */
    public synchronized SaveStore getIdentity(Context context) {
        ensureNotMainThread();
        SaveStore saveStore = SaveStore.sharedInstance;
        if (saveStore != null) {
            return saveStore;
        }
        SaveStore saveStore2 = new SaveStore(new File(context.getApplicationContext().getNoBackupFilesDir(), "nova-lan-identity-v1.bin"));
        SaveStore.sharedInstance = saveStore2;
        return saveStore2;
    }

    @Override
    public String toString() {
        // Only types 1, 16, 17, 21 and 22 have names here; all others fall back to
        // Object.toString.
        switch (this.type) {
            case 1:
                return "StructuralEqualityPolicy";
            case 16:
                return "Arrangement#Center";
            case 17:
                return "Arrangement#SpaceBetween";
            case 21:
                return "Empty";
            case 22:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }
}
