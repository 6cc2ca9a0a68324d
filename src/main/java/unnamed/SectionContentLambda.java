/*
 * Emits UI content for a section through the composer passed as obj, with kind choosing between
 * two layouts. Kind 0 builds a scrollable layout node. Its header shows the count, label and badge
 * of state, followed by one text per item and, when there are eight items, a closing note. Any
 * other kind shows a single string chosen by whether the badge is positive. obj2 carries an
 * Integer of bits that decides whether this content is emitted or V is called instead.
 */
package unnamed;

import cn.taldelix.nova.MainActivity;

import java.util.Iterator;
import java.util.List;

public final class SectionContentLambda implements ActionCallback2 {
    public final byte kind;
    public final StateInfo state;

    public SectionContentLambda(StateInfo state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        hp2 unit = hp2.a;
        boolean z = false;
        StateInfo state = this.state;
        switch (kind) {
            case 0: {
                tf0 composer = (tf0) obj;
                // The low bit and whether the two low bits equal 2 are passed to S: for bits 2, S
                // gets 0 and false, and for bits 3 it gets 1 and true.
                int bits = ((Integer) obj2).intValue();
                int activityFlag = MainActivity.EMPTY_INT;
                if (composer.S(bits & 1, (bits & 3) != 2)) {
                    // The size modifier is made scrollable with a state remembered through the
                    // composer, and that result is composed into cToken further down.
                    Alignment3 sizeModifier = ScrollSupport.scrollable(
                            o32.h(DefaultModifier.INSTANCE, 0.0f, 320.0f, 1),
                            ScrollSupport.rememberState(composer));
                    PagerElement style = sp.a(
                            RipplePresets.DEFAULT,
                            FocusElement.STYLE,
                            composer,
                            0);
                    int groupHash = Long.hashCode(composer.T);
                    ao1 colors = composer.m();
                    Alignment3 cToken = LayoutNodeUtils.compose(composer, sizeModifier);
                    TriweeklyRange.latencyBenchmarkTotals.getClass();
                    composer.d0();
                    // Branches on the composer's S field: when it is true, l is called with
                    // LAYOUT_NODE, otherwise n0 is called.
                    if (composer.S) {
                        composer.l(NodeFactories.LAYOUT_NODE);
                    } else {
                        composer.n0();
                    }
                    // Keep these steps in this order: padding style, colors and group hash are set
                    // before commit, and the modifier after it.
                    NativeImpl.set(FocusElement.PADDING, composer, style);
                    NativeImpl.set(FocusElement.COLORS, composer, colors);
                    NativeImpl.set(FocusElement.HASH_CODE, composer, Integer.valueOf(groupHash));
                    NativeImpl.commit(composer);
                    NativeImpl.set(FocusElement.MODIFIER, composer, cToken);
                    // Resource 2131296344 is formatted with count, label and badge in that order,
                    // so the string's placeholders must follow that order.
                    Object[] formatArgs = new Object[3];
                    int count = state.count;
                    List labels = state.items;
                    formatArgs[0] = count;
                    formatArgs[1] = state.label;
                    formatArgs[2] = state.badge;
                    jd2.b(StringResources.format(2131296344, formatArgs, composer), null, 0L, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                    composer.a0(63597672);
                    // Each item in state.items becomes its own text, in list order; an empty list
                    // emits none.
                    Iterator it = labels.iterator();
                    while (it.hasNext()) {
                        jd2.b((String) it.next(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 0x3FFFE);
                    }
                    composer.q(false);
                    // A full list of eight lines gets an extra note.
                    if (labels.size() == 8) {
                        composer.a0(63600234);
                        jd2.b(StringResources.format(2131296340, new Object[]{8}, composer), null, 0L, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                    } else {
                        composer.a0(1971659150);
                    }
                    composer.q(false);
                    composer.q(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            default: {
                tf0 composer2 = (tf0) obj;
                int bits2 = ((Integer) obj2).intValue();
                int activityFlag = MainActivity.EMPTY_INT;
                if (composer2.S(bits2 & 1, (bits2 & 3) != 2
                        ? true : z)) {
                    // A badge of 3 picks resource 2131296564; a badge of 0 or less picks
                    // 2131296561.
                    jd2.b(StringResources.get(state.badge > 0 ? 2131296564 : 2131296561, composer2), null, 0L,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 0x3FFFE);
                } else {
                    composer2.V();
                }
                return unit;
            }
        }
    }
}
