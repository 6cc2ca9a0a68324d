package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The default touch layout of a console ("normal-default.v1"), built for one screen with the builders
 * of TextFieldUtilsKt.kt, and the fitting of any layout into a screen's safe area: a control that
 * crosses it is moved inside, one that can't be projected is left out, and each is recorded as a
 * TouchFixedIssue (TouchTemplateFixedIssue) with its reason.
 */
public final class TouchTemplates {
    private TouchTemplates() {
    }

    /** The builders' layout type for a machine model: 0 the GBA's staggered pair, else a level B and A. */
    static int layoutType(int model) {
        return model == 0 ? 0 : 2;
    }

    /** video is where the video sits on this screen (dp), or null; portrait puts the controls below it. */
    public static Layout2 build(int model, ScreenMode mode, TouchLayoutReference reference, Rect2 video, List issues) {
        Rect2 safe = reference.safe;
        Rect2 area = safe;
        if (mode == ScreenMode.PORTRAIT && video != null && safe.bottom - video.bottom >= 200.0) {
            area = new Rect2(safe.left, video.bottom, safe.width, safe.bottom - video.bottom);
        }
        TouchMode profile = TouchMode.of(mode);
        int type = layoutType(model);
        ArrayList<TouchTarget> targets = new ArrayList<>();
        ValuePair dims = TextFieldUtilsKtKt.computeHandleDims(type, 1.0, false);
        double width = ((Number) dims.first).doubleValue();
        double height = ((Number) dims.second).doubleValue();
        // The menu row sits at the bottom; the actions above it on the right, the d-pad on the left.
        double menuY = area.height - 24.0;
        TextFieldUtilsKtKt.addTouchTargets(type, new ArrayList<>(), area, targets, profile, 1.0, false,
                area.width - width - 16.0, menuY - 24.0 - height);
        TextFieldUtilsKtKt.addSelectionTargets(type, area.width, new ArrayList<>(), area, targets, profile, menuY, 16.0);
        if (MagicValue.L.contains(model)) {
            TextFieldUtilsKtKt.addPillTarget(targets, type, profile, area, MagicValue.L, 58.0, 30.0, TargetGroup.ACTIONS);
            TextFieldUtilsKtKt.addPillTarget(targets, type, profile, area, MagicValue.R, area.width - 58.0, 30.0, TargetGroup.ACTIONS);
        }
        ArrayList controls = new ArrayList();
        UUID padId = UUID.nameUUIDFromBytes(("nova.android.touch.normal-default.v1/" + type + "/" + profile.key + "/dpad").getBytes());
        controls.add(new PointerDef(padId, DpadCross.INSTANCE, LayoutZones.relative(reference,
                TextFieldUtilsKtKt.offsetOrigin(area, 82.0, menuY - 90.0)), 132.0, null, ButtonShape.CROSS, null));
        for (TouchTarget t : targets) {
            controls.add(new PointerDef(t.id, t.button, LayoutZones.relative(reference, t.center), t.size, null, t.shape, null));
        }
        ArrayList ids = new ArrayList();
        for (Object c : controls) {
            ids.add(((PointerDef) c).id);
        }
        Rect2 videoPosition = mode == ScreenMode.CASTING ? null : video != null ? video : safe;
        return fit(new Layout2(model, controls, ids, new LayerSet(), videoPosition, null, 0, 0L), reference, issues);
    }

    /** The layout with each control inside the safe area; issues gets what was moved or left out. */
    public static Layout2 fit(Layout2 layout, TouchLayoutReference reference, List issues) {
        Rect2 safe = reference.safe;
        ArrayList controls = new ArrayList();
        boolean changed = false;
        for (Object item : layout.controls) {
            PointerDef def = (PointerDef) item;
            ArrayList<TouchFixedIssue> found = new ArrayList<>();
            TouchCenter center = LayoutZones.project(reference, def.center);
            TextFieldUtilsKtKt.checkOutsideSafeArea(found, reference, label(def.endpoint), center, def.size);
            if (found.isEmpty()) {
                controls.add(def);
                continue;
            }
            issues.addAll(found);
            changed = true;
            if (found.get(0).reason == SafeAreaViolation.OUTSIDE_SAFE) {
                double half = def.size / 2.0;
                double x = safe.width < def.size ? safe.left + safe.width / 2.0 : MathUtils.clamp(center.x, safe.left + half, safe.right - half);
                double y = safe.height < def.size ? safe.top + safe.height / 2.0 : MathUtils.clamp(center.y, safe.top + half, safe.bottom - half);
                controls.add(def.withCenter(LayoutZones.relative(reference, new TouchCenter(x, y))));
            }
        }
        return changed ? layout.withControls(controls) : layout;
    }

    /** A control's name where no composer is at hand (the fixed issues' source). */
    public static String label(EndpointShape endpoint) {
        return endpoint instanceof NormalButtonState ? Shared.j0(((NormalButtonState) endpoint).button) : endpoint.typeKey();
    }
}
