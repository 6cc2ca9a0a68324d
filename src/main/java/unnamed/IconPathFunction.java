/*
 * Dispatches on the id byte chosen at construction to one of thirty unrelated one-argument
 * actions: building vector outlines on a PathBuilder, filling keyframe timings, clearing uz0
 * state, releasing attached views, filtering text-processing activities, reading three keyed
 * values into a ColorResolver, and mapping a four-item list. Each case casts the receiver to the
 * type it expects, so a receiver of another type fails with ClassCastException. Cases run only for
 * their side effects return the shared hp2.a value.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class IconPathFunction implements ValueTransform {
    public final byte id;

    public IconPathFunction(byte id) {
        this.id = id;
    }

    @Override
    public final Object apply(Object receiver) {
        hp2 result2;
        // Ids 0 through 28 each have a case; any other id reaches the list mapping in default.
        switch (this.id) {
            // Callers get the ReadOnlyMap wrapper, not the receiver map itself.
            case 27: {
                Map map = (Map) receiver;

                return new ReadOnlyMap(map);
            }
            // A 6000 ms cycle that turns in quarter steps: the value moves to 90 by 300 ms with
            // the standard easing, holds until 1500, moves to 180 by 1800, holds until 3000, and
            // so on, reaching 360 at 4800 and holding to the end. Each step is 300 ms of motion
            // then 1200 ms of rest; only the first keyframe gets an easing set here.
            case 24: {
                TimingBuilder b = (TimingBuilder) receiver;

                b.duration = 6000;
                b.keyframe(90.0f, 300).easing = Easings.standard;
                b.keyframe(90.0f, 1500);
                b.keyframe(180.0f, 1800);
                b.keyframe(180.0f, 3000);
                b.keyframe(270.0f, 3300);
                b.keyframe(270.0f, 4500);
                b.keyframe(360.0f, 4800);
                b.keyframe(360.0f, 6000);
                result2 = hp2.a;

                return result2;
            }
            // Open two-stroke polyline: the points (6,15) and (12,9) go to ErrnoFormatter.addLine,
            // then the path continues to (18,15), leaving a peak at the center.
            case 2: {
                PathBuilder path = (PathBuilder) receiver;

                ErrnoFormatter.addLine(path, 6.0f, 15.0f, 12.0f, 9.0f);
                path.lineTo(18.0f, 15.0f);
                result2 = hp2.a;

                return result2;
            }
            // A detached view is left as is; release runs only while it is attached to a window.
            case 22: {
                AttachableView view = (AttachableView) receiver;

                if (view.isAttachedToWindow()) {
                    view.release();
                }
                result2 = hp2.a;

                return result2;
            }
            // Casts the receiver and does nothing else, as do cases 21, 9 and 19; the cast still
            // rejects a receiver of another type.
            case 26: {
                Unspecified controlValue = (Unspecified) receiver;

                result2 = hp2.a;

                return result2;
            }
            // Returns the activities that take plain-text PROCESS_TEXT intents and that this app
            // may use: those in its own package, and exported ones that need no permission or
            // whose permission this app holds (checkSelfPermission returning 0,
            // PERMISSION_GRANTED). Query order is kept.
            case 23: {
                Context owner = (Context) receiver;

                List list = owner.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                // Presized to the query result, the largest size the filtered list can reach.
                ArrayList result = new ArrayList(list.size());
                for (Object element : list) {
                    ResolveInfo resolveInfo = (ResolveInfo) element;

                    if (owner.getPackageName().equals(resolveInfo.activityInfo.packageName) || (resolveInfo.activityInfo.exported && (resolveInfo.activityInfo.permission == null || owner.checkSelfPermission(resolveInfo.activityInfo.permission) == 0))) {
                        result.add(element);
                    }
                }
                return result;
            }
            // Icon on a 24-unit grid: circles of radius 3 and 7 around (12,12), plus eight short
            // strokes, four along the axes and four diagonal, reaching outward from the outer
            // circle.
            case 1: {
                PathBuilder path = (PathBuilder) receiver;

                path.moveTo(12.0f, 9.0f);
                // Each circle is an arc ending 0.01 units left of its start, because an arc with
                // coinciding endpoints draws nothing; with the large-arc flag set, start (12,9),
                // radius 3 and end (11.99,9) trace nearly the whole circle around (12,12).
                path.arcTo(3.0f, 3.0f, true, true, 11.99f, 9.0f);
                path.moveTo(12.0f, 2.5f);
                path.lineTo(12.0f, 5.0f);
                path.moveTo(12.0f, 19.0f);
                path.lineTo(12.0f, 21.5f);
                path.moveTo(2.5f, 12.0f);
                path.lineTo(5.0f, 12.0f);
                path.moveTo(19.0f, 12.0f);
                path.lineTo(21.5f, 12.0f);
                path.moveTo(5.3f, 5.3f);
                path.lineTo(7.05f, 7.05f);
                path.moveTo(16.95f, 16.95f);
                path.lineTo(18.7f, 18.7f);
                path.moveTo(5.3f, 18.7f);
                path.lineTo(7.05f, 16.95f);
                path.moveTo(16.95f, 7.05f);
                path.lineTo(18.7f, 5.3f);
                path.moveTo(12.0f, 5.0f);
                path.arcTo(7.0f, 7.0f, true, true, 11.99f, 5.0f);
                result2 = hp2.a;

                return result2;
            }
            // Reads the context, density and a ColorSpec from the consumer by key; with no
            // ColorSpec it returns null instead of a resolver.
            case 10: {
                ao1 consumer = (ao1) receiver;

                int changed = ScrollConstants.value;
                TypeKey key = ContextKeys.key;
                Context host = (Context) AddressUtils.read(consumer, key);
                sy density = (sy) AddressUtils.read(consumer, LayoutKeys.densityKey);
                ColorSpec colorSpec = (ColorSpec) AddressUtils.read(consumer, SpecKeys.specKey);
                return colorSpec == null ? null : new ColorResolver(host, density, colorSpec.first, colorSpec.second);
            }
            // Upward arrow over an open tray: a shaft from y=15 up to y=4, a head from (7.5,8.5)
            // through the tip (12,4) to (16.5,8.5), and a three-sided tray from (5,16) down to
            // y=20 and back up at (19,16).
            case 3: {
                PathBuilder path = (PathBuilder) receiver;

                ErrnoFormatter.addLine(path, 12.0f, 15.0f, 12.0f, 4.0f);
                path.moveTo(7.5f, 8.5f);
                path.lineTo(12.0f, 4.0f);
                path.lineTo(16.5f, 8.5f);
                path.moveTo(5.0f, 16.0f);
                path.lineTo(5.0f, 20.0f);
                path.lineTo(19.0f, 20.0f);
                path.lineTo(19.0f, 16.0f);
                result2 = hp2.a;

                return result2;
            }
            // Cases 17 and 16 clear the stroked flag, 14 and 15 clear the filled flag, 13 resets,
            // and 12 and 11 call the refresh and apply helpers; each acts only while the state is
            // visible.
            case 17: {
                uz0 state = (uz0) receiver;

                if (state.isVisible()) {
                    state.setStroked(false);
                }
                result2 = hp2.a;

                return result2;
            }
            // Identity: returns the receiver unchanged, including null, since no cast is made.
            case 28: {
                Object value = receiver;

                return value;
            }
            case 20: {
                Slot slot = (Slot) receiver;

                return slot.slotId;
            }
            case 21: {
                GraphicsLayerState state = (GraphicsLayerState) receiver;

                result2 = hp2.a;

                return result2;
            }
            // Two closed right-pointing triangles side by side: (3,6)–(11,12)–(3,18) and
            // (12,6)–(20,12)–(12,18).
            case 5: {
                PathBuilder path = (PathBuilder) receiver;

                ErrnoFormatter.addLine(path, 3.0f, 6.0f, 11.0f, 12.0f);
                path.lineTo(3.0f, 18.0f);
                path.close();
                path.moveTo(12.0f, 6.0f);
                path.lineTo(20.0f, 12.0f);
                path.lineTo(12.0f, 18.0f);
                path.close();
                result2 = hp2.a;

                return result2;
            }
            // Two concentric circles around (12,12) with radii 8 and 3, each drawn with the same
            // nearly closed arc as case 1.
            case 6: {
                PathBuilder path = (PathBuilder) receiver;

                path.moveTo(12.0f, 4.0f);
                path.arcTo(8.0f, 8.0f, true, true, 11.99f, 4.0f);
                path.moveTo(12.0f, 9.0f);
                path.arcTo(3.0f, 3.0f, true, true, 11.99f, 9.0f);
                result2 = hp2.a;

                return result2;
            }
            // True when the receiver is not active, returned boxed as a Boolean.
            case 18: {
                Activatable window = (Activatable) receiver;

                return !window.isActive();
            }
            case 12: {
                uz0 state = (uz0) receiver;

                if (state.isVisible()) {
                    uz0.refreshState$default(state, false, 7);
                }
                result2 = hp2.a;

                return result2;
            }
            case 16: {
                uz0 state = (uz0) receiver;

                if (state.isVisible()) {
                    state.setStroked(false);
                }
                result2 = hp2.a;

                return result2;
            }
            case 14: {
                uz0 state = (uz0) receiver;

                if (state.isVisible()) {
                    state.setFilled(false);
                }
                result2 = hp2.a;

                return result2;
            }
            // A stadium outline spanning (7,7) to (17,17) with radius-5 arcs at the ends, a plus
            // sign centered at (8,12), and two 0.01-unit segments at (15,11) and (17,13) that mark
            // single points.
            case 0: {
                PathBuilder path = (PathBuilder) receiver;

                ErrnoFormatter.addLine(path, 7.0f, 7.0f, 17.0f, 7.0f);
                path.arcTo(5.0f, 5.0f, false, true, 17.0f, 17.0f);
                path.lineTo(7.0f, 17.0f);
                path.arcTo(5.0f, 5.0f, false, true, 7.0f, 7.0f);
                path.close();
                path.moveTo(8.0f, 10.0f);
                path.lineTo(8.0f, 14.0f);
                path.moveTo(6.0f, 12.0f);
                path.lineTo(10.0f, 12.0f);
                path.moveTo(15.0f, 11.0f);
                path.lineTo(15.01f, 11.0f);
                path.moveTo(17.0f, 13.0f);
                path.lineTo(17.01f, 13.0f);
                result2 = hp2.a;

                return result2;
            }
            case 11: {
                uz0 state = (uz0) receiver;

                if (state.isVisible()) {
                    uz0.applyState$default(state, false, 7);
                }
                result2 = hp2.a;

                return result2;
            }
            case 9: {
                DrawTarget target = (DrawTarget) receiver;

                result2 = hp2.a;

                return result2;
            }
            // Stores PaintMode.defaultMode in the target under AccessibilityKeys.key;
            // key.getClass() throws NullPointerException for a null key before put runs.
            case 25: {
                DrawTarget target = (DrawTarget) receiver;

                PaintMode defaultMode = PaintMode.defaultMode;
                PropertyHandle[] properties = TransitionSpecs.all;
                AccessibilityKey key = AccessibilityKeys.key;
                PropertyHandle property = TransitionSpecs.all[1];
                key.getClass();
                target.put(key, defaultMode);
                result2 = hp2.a;

                return result2;
            }
            case 13: {
                uz0 state = (uz0) receiver;

                if (state.isVisible()) {
                    state.reset();
                }
                result2 = hp2.a;

                return result2;
            }
            case 15: {
                uz0 state = (uz0) receiver;

                if (state.isVisible()) {
                    state.setFilled(false);
                }
                result2 = hp2.a;

                return result2;
            }
            // One closed six-point polygon zigzagging from (13,3) down to (10.5,21) and back up
            // through (19,10.5) to (12.5,10.5).
            case 4: {
                PathBuilder path = (PathBuilder) receiver;

                ErrnoFormatter.addLine(path, 13.0f, 3.0f, 5.0f, 13.5f);
                path.lineTo(11.5f, 13.5f);
                path.lineTo(10.5f, 21.0f);
                path.lineTo(19.0f, 10.5f);
                path.lineTo(12.5f, 10.5f);
                path.close();
                result2 = hp2.a;

                return result2;
            }
            // Open strokes: a bar at y=7 from x=4 to 20, a handle rising to y=4 between x=9 and
            // 15, and a body narrowing from width 12 at y=7 to width 10 at y=20.
            case 7: {
                PathBuilder path = (PathBuilder) receiver;

                ErrnoFormatter.addLine(path, 4.0f, 7.0f, 20.0f, 7.0f);
                path.moveTo(9.0f, 7.0f);
                path.lineTo(9.0f, 4.0f);
                path.lineTo(15.0f, 4.0f);
                path.lineTo(15.0f, 7.0f);
                path.moveTo(6.0f, 7.0f);
                path.lineTo(7.0f, 20.0f);
                path.lineTo(17.0f, 20.0f);
                path.lineTo(18.0f, 7.0f);
                result2 = hp2.a;

                return result2;
            }
            case 19: {
                TouchActionInvocation handler = (TouchActionInvocation) receiver;

                result2 = hp2.a;

                return result2;
            }
            // release is called on the delegate only while the handle is attached.
            case 8: {
                ControlHandle handle = (ControlHandle) receiver;

                if (handle.isAttached()) {
                    handle.delegate.release();
                }
                result2 = hp2.a;

                return result2;
            }
            // Needs a list of at least four items, or get throws IndexOutOfBoundsException. Each
            // of the first four is mapped through the shared TransformHolder transform unless it
            // is null or Boolean.FALSE, which become null: [FALSE, a, null, b] yields Quad(null,
            // t(a), null, t(b)). Further items are ignored.
            default: {
                List options = (List) receiver;

                Object first = options.get(0);
                ValueTransform transform = (ValueTransform) TransformHolder.instance.transform;
                Boolean falseValue = Boolean.FALSE;
                IntermediateValue firstValue = Equality.equal(first, falseValue) || first == null ? null : (IntermediateValue) transform.apply(first);
                Object second = options.get(1);
                IntermediateValue secondValue = Equality.equal(second, falseValue) || second == null ? null : (IntermediateValue) transform.apply(second);
                Object third = options.get(2);
                IntermediateValue thirdValue = Equality.equal(third, falseValue) || third == null ? null : (IntermediateValue) transform.apply(third);
                Object fourth = options.get(3);
                IntermediateValue fourthValue = Equality.equal(fourth, falseValue) || fourth == null ? null : (IntermediateValue) transform.apply(fourth);
                return new Quad(firstValue, secondValue, thirdValue, fourthValue);
            }
        }
    }
}
