/*
 * Builds a slider-style control in three layers and snaps values to ticks. a keeps a remembered
 * c42 built from value, onValueChangeFinished and valueRange, refreshes its callbacks on each
 * pass, resolves default colors and a remembered od1, then calls b. b resolves colors and calls c,
 * which stores the layout direction on the state and emits one node whose modifier chains focus,
 * value-change, press and drag handling, with a thumb child and a track child filled by thumb.f
 * and track.f. Each layer repacks its per-parameter flag bits into the next layer's parameter
 * order. d snaps a value to the nearest tick.
 */
package unnamed;

public abstract class b42 {
    /**
     * a is the short side and b the long side of the default bounds in c; orientation decides
     * which one becomes the width.
     */
    public static final float a = k6.E0;
    public static final float b = k6.C0;
    public static final wq2 c;

    static {
        float size = k6.B0;
        ml.c(b, size);
        ml.c(size, b);
        c = new wq2(v32.k);
    }

    public static final void a(float value, pa0 onValueChange, yb1 modifier, boolean enabled,
            ea0 onValueChangeFinished, q32 colors, od1 interactionSource, sr thumb, sr track, uo valueRange,
            tf0 composer, int changed, int changed1) {
        composer.b0(985901935);
        // Bit flags recording which parameters changed since the last composition.
        int dirty;
        // Each parameter owns a 3-bit slot: value bits 1–3, onValueChange bits 4–6, and so on. A
        // slot the caller left 0 is filled with 4 or 2 from the composer check; for example,
        // changed 0 with composer.d(value) true gives dirty 4.
        if ((changed & 6) == 0) {
            dirty = (composer.d(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onValueChangeFinished) ? 16384 : 8192;
        }
        // The colors slot gets 0x10000 when the caller left it unset, and 0xd80000 sets bits 19,
        // 20, 22 and 23 whatever was passed, so only thumb (bits 25–27), track (28–30) and
        // valueRange in changed1 are still checked.
        int flags = ((0x30000 & changed) == 0 ? dirty | 0x10000 : dirty) | 0xd80000;
        if ((0x6000000 & changed) == 0) {
            flags |= composer.i(thumb) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            flags |= composer.i(track) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.g(valueRange) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        q32 resolvedColors;
        od1 resolvedInteractionSource;
        // 0x12492493 selects bit 0 plus the lowest bit of every slot. The test is false only when
        // bit 0 is clear, all of those slot bits are set and valueRange's slot is 2; in that case
        // the else branch calls V and reuses the passed colors and interaction source.
        if (composer.S(flags & 1, (0x12492493 & flags) != 306783378 || (dirty1 & 3) != 2)) {
            composer.X();
            cz1 empty = vs.a;
            int defaultsFlags;
            // Bit 0 of changed set with composer.B() false keeps the caller's colors and source.
            // Otherwise s32.a supplies colors and an od1 is created once, when composer.P()
            // returns the vs.a sentinel, and stored with k0. Both branches clear the colors slot,
            // bits 16–18.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                defaultsFlags = flags & ~0x70000;
                resolvedColors = colors;
                resolvedInteractionSource = interactionSource;
            } else {
                resolvedColors = s32.a(composer);
                defaultsFlags = flags & ~0x70000;
                Object rememberedSource = composer.P();
                if (rememberedSource == empty) {
                    rememberedSource = new od1();
                    composer.k0(rememberedSource);
                }
                resolvedInteractionSource = (od1) rememberedSource;
            }
            composer.r();
            // The remembered c42 is rebuilt when bits 22–24 equal 0x800000, when valueRange's slot
            // is 4, or when that slot is unset and composer.g(valueRange) is true; otherwise the
            // old state carries over, and only its callbacks and value are refreshed.
            int invalid = ((defaultsFlags & 0x1c00000) == 8388608 ? 1 : 0)
                    | ((dirty1 & 0xe ^ 6) > 4 && composer.g(valueRange) || (dirty1 & 6) == 4 ? 1 : 0);
            Object rememberedState = composer.P();
            if (invalid != 0 || rememberedState == empty) {
                rememberedState = new c42(value, onValueChangeFinished, valueRange);
                composer.k0(rememberedState);
            }
            c42 state = (c42) rememberedState;
            // Assigned on every pass that runs the body, so a reused state calls the latest
            // lambdas rather than the ones it was built with.
            state.d = onValueChangeFinished;
            state.g = onValueChange;
            state.b(value);
            int shifted = defaultsFlags >> 9;
            // Moves slots into b's order. >>3 takes modifier and enabled from slots 2–3 to 1–2;
            // >>6 takes interactionSource from bits 19–21 to 13–15; >>9 takes thumb and track from
            // slots 8–9 to 5–6. The state and colors slots stay 0.
            b(state, modifier, enabled, null, resolvedInteractionSource, thumb, track, composer,
                    defaultsFlags >> 3 & 0x3f0 | defaultsFlags >> 6 & 0xe000 | 0x70000 & shifted | shifted & 0x380000);
        } else {
            composer.V();
            resolvedColors = colors;
            resolvedInteractionSource = interactionSource;
        }
        // Runs after either branch: a scope from composer.u() receives, in its d field, a t32
        // holding every argument, the resolved defaults and both original masks.
        qs1 scope = composer.u();
        if (scope != null) {
            scope.d = new t32(value, onValueChange, modifier, enabled, onValueChangeFinished, resolvedColors,
                    resolvedInteractionSource, thumb, track, valueRange, changed, changed1);
        }
    }

    public static final void b(c42 state, yb1 modifier, boolean enabled, q32 colors, od1 interactionSource,
            sr thumb, sr track, tf0 composer, int changed) {
        composer.b0(409861960);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // The colors slot is set to 0x400 without any check whenever the caller left it 0.
            dirty |= 0x400;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(interactionSource) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.i(thumb) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.i(track) ? 1048576 : 524288;
        }
        q32 resolvedColors;
        if (composer.S(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.X();
            int defaultsFlags;
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                defaultsFlags = dirty & ~0x1c00;
                resolvedColors = colors;
            } else {
                resolvedColors = s32.a(composer);
                defaultsFlags = dirty & ~0x1c00;
            }
            composer.r();
            int shifted = defaultsFlags >> 3;
            // Repacks for c, which takes no colors. state moves from slot 0 to slot 1 (<<3 & 0x70)
            // and modifier from slot 1 to slot 0 (>>3 & 0xe); enabled stays at 0x380;
            // interactionSource, thumb and track each drop one slot through >>3.
            c(modifier, state, enabled, interactionSource, thumb, track, composer,
                    defaultsFlags & 0x380 | (shifted & 0xe | defaultsFlags << 3 & 0x70) | shifted & 0x1c00
                    | 0xe000 & shifted | shifted & 0x70000);
        } else {
            composer.V();
            resolvedColors = colors;
        }
        qs1 scope = composer.u();
        if (scope != null) {
            scope.d = new ef1(state, modifier, enabled, resolvedColors, interactionSource, thumb, track, changed);
        }
    }

    public static final void c(yb1 modifier, c42 state, boolean enabled, od1 interactionSource, sr thumb,
            sr track, tf0 composer, int changed) {
        uo valueRange = state.e;
        composer.b0(898172835);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(interactionSource) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(thumb) ? 16384 : 8192;
        }
        int flags = (0x30000 & changed) == 0 ? dirty | (composer.i(track) ? 131072 : 65536) : dirty;
        boolean reverse = false;
        if (composer.S(flags & 1, (flags & 0x12493) != 74898)) {
            boolean rtl;
            if (composer.k(lt.n) == dz0.Rtl) {
                rtl = true;
            } else {
                rtl = false;
            }
            // Written before any handler below is built, so all of them see the current direction.
            state.l = rtl;
            cm1 valueState = state.f;
            gk1 orientation = state.o;
            // Horizontal sliders run the other way in right-to-left layouts.
            if (orientation == gk1.Horizontal && rtl) {
                reverse = true;
            }
            vb1 base = vb1.a;
            yb1 pressModifier;
            // When disabled, the bare vb1.a replaces the press modifier; drag handling still
            // receives enabled as an argument.
            if (enabled) {
                j7 pressHandler = new j7(state, (byte) 6);
                pressModifier = new i82(state, interactionSource, null, pressHandler, 4);
            } else {
                pressModifier = base;
            }
            gk1 dragOrientation = state.o;
            boolean dragging = (Boolean) state.p.getValue();
            boolean stateChanged = composer.i(state);
            // y32 is rebuilt only when composer.i(state) is true or nothing is remembered yet;
            // rememberedPolicy and rememberedPlacement below follow the same rule.
            Object rememberedDrag = composer.P();
            cz1 empty = vs.a;
            if (stateChanged || rememberedDrag == empty) {
                rememberedDrag = new y32(state, null);
                composer.k0(rememberedDrag);
            }
            yb1 dragModifier = f20.a(base, state, dragOrientation, enabled, interactionSource, dragging,
                    (ua0) rememberedDrag, reverse, 32);
            r32 thumbId = r32.THUMB;
            gk1 vertical = gk1.Vertical;
            yb1 thumbModifier = orientation == vertical ? o32.q(on0.H(base, thumbId)) : o32.s(on0.H(base, thumbId));
            yb1 sizedModifier = modifier.c(oa1.a);
            float longSide = b42.b;
            float shortSide = b42.a;
            // Horizontal gives width b and height a; vertical swaps them.
            yb1 boundsModifier = t02.a(o32.j(sizedModifier, orientation != vertical ? longSide : shortSide,
                    orientation == vertical ? longSide : shortSide, 0.0F, 0.0F, 12), false,
                    new th(enabled, state, (byte) 3)).c(orientation == vertical ? x1.b : x1.a);
            float fraction = valueState.g();
            float rangeStart = valueRange.a;
            float rangeEnd = valueRange.b;
            uo range = new uo(rangeStart, rangeEnd);
            // The fraction and range read here are captured by p10 and z32, so a later change
            // reaches them only through a new pass.
            yb1 focusModifier = mo2.o(t02.a(boundsModifier, true, new p10(fraction, range, (byte) 1)), enabled,
                    interactionSource);
            float currentFraction = valueState.g();
            pa0 onValueChange = state.g;
            ea0 onValueChangeFinished = state.d;
            yb1 sliderModifier = fu2.l0(focusModifier, new z32(enabled, onValueChange, valueRange, reverse,
                    currentFraction, onValueChangeFinished)).c(pressModifier).c(dragModifier);
            boolean policyChanged = composer.i(state);
            Object rememberedPolicy = composer.P();
            if (policyChanged || rememberedPolicy == empty) {
                rememberedPolicy = new x32(state, (byte) 0);
                composer.k0(rememberedPolicy);
            }
            t91 measurePolicy = (t91) rememberedPolicy;
            int hash = yl.v(composer);
            ao1 locals = composer.m();
            yb1 materialized = ml.C(composer, sliderModifier);
            // Emits the outer node. When composer.S is true, l creates a node from uz0.V;
            // otherwise n0 reuses the existing one. Policy, locals and modifier are then set, and
            // the hash only when inserting or when it differs from the stored one.
            composer.d0();
            boolean inserting = composer.S;
            oz0 nodeFactory = uz0.V;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            os setPolicy = h3.y;
            ts1.u(setPolicy, composer, measurePolicy);
            os setLocals = h3.x;
            ts1.u(setLocals, composer, locals);
            os setHash = h3.z;
            if (composer.S || !pn0.e(composer.P(), hash)) {
                a3.t(hash, composer, hash, setHash);
            }
            os setModifier = h3.w;
            ts1.u(setModifier, composer, materialized);
            boolean placementChanged = composer.i(state);
            Object rememberedPlacement = composer.P();
            if (placementChanged || rememberedPlacement == empty) {
                rememberedPlacement = new u32(state, (byte) 0);
                composer.k0(rememberedPlacement);
            }
            yb1 thumbLayout = rw.v(thumbModifier, (pa0) rememberedPlacement);
            dj alignment = h3.e;
            t91 thumbPolicy = bk.c(alignment, false);
            int thumbHash = yl.v(composer);
            ao1 thumbLocals = composer.m();
            yb1 thumbMaterialized = ml.C(composer, thumbLayout);
            composer.d0();
            // The thumb child is emitted before the track child. Each child is closed by its own
            // q(true), and the final q(true) closes the outer node.
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ts1.u(setPolicy, composer, thumbPolicy);
            ts1.u(setLocals, composer, thumbLocals);
            if (composer.S || !pn0.e(composer.P(), thumbHash)) {
                a3.t(thumbHash, composer, thumbHash, setHash);
            }
            ts1.u(setModifier, composer, thumbMaterialized);
            // stateBits moves state from slot 1 to slot 0. >>9 & 0x70 moves thumb from bits 13–15
            // to 4–6, and the track call uses >>12 to move bits 16–18 to the same place.
            int stateBits = flags >> 3 & 0xe;
            thumb.f(state, composer, flags >> 9 & 0x70 | stateBits);
            composer.q(true);
            yb1 trackLayout = on0.H(base, r32.TRACK);
            t91 trackPolicy = bk.c(alignment, false);
            int trackHash = yl.v(composer);
            ao1 trackLocals = composer.m();
            yb1 trackMaterialized = ml.C(composer, trackLayout);
            composer.d0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ts1.u(setPolicy, composer, trackPolicy);
            ts1.u(setLocals, composer, trackLocals);
            if (composer.S || !pn0.e(composer.P(), trackHash)) {
                a3.t(trackHash, composer, trackHash, setHash);
            }
            ts1.u(setModifier, composer, trackMaterialized);
            track.f(state, composer, stateBits | flags >> 12 & 0x70);
            composer.q(true);
            composer.q(true);
        } else {
            composer.V();
        }
        qs1 scope = composer.u();
        if (scope != null) {
            scope.d = new oi(modifier, state, enabled, interactionSource, thumb, track, changed);
        }
    }

    /**
     * Passes each tick through xl.e0 with the range bounds and keeps the tick whose result lies
     * nearest to value, then returns that tick's xl.e0 result. An empty array returns value
     * unchanged, and a single tick is returned without any comparison.
     */
    public static final float d(float value, float[] tickPositions, float rangeStart, float rangeEnd) {
        Float closest;
        if (tickPositions.length == 0) {
            closest = null;
        } else {
            float minElement = tickPositions[0];
            int size = tickPositions.length;
            int i = 1;
            int lastIndex = size - 1;
            if (lastIndex == 0) {
                closest = Float.valueOf(minElement);
            } else {
                float minValue = Math.abs(xl.e0(rangeStart, rangeEnd, minElement) - value);
                if (1 <= lastIndex) {
                    while (true) {
                        float tick = tickPositions[i];
                        float distance = Math.abs(xl.e0(rangeStart, rangeEnd, tick) - value);
                        // The strict comparison keeps the earlier tick on ties. Example: if the
                        // mapped ticks are 0, 5 and 10 and value is 7.5, the distances are 7.5,
                        // 2.5 and 2.5, so the tick that maps to 5 stays chosen.
                        if (Float.compare(minValue, distance) > 0) {
                            minElement = tick;
                            minValue = distance;
                        }

                        if (i == lastIndex) {
                            break;
                        }

                        ++i;
                    }
                }

                closest = Float.valueOf(minElement);
            }
        }

        return closest != null ? xl.e0(rangeStart, rangeEnd, closest.floatValue()) : value;
    }
}
