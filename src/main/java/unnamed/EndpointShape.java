/*
 * Default methods that classify an endpoint either by equality with singleton INSTANCE values or
 * by instanceof checks. They choose a ButtonShape, report the pill and composite flags, test index
 * containment and decide whether variants are offered. getShape falls back on isPillShaped after
 * its own explicit cases. containsIndex tries its cases in a fixed order and reaches
 * Byte64.throwUnsupported for an endpoint that matches none of them. hasVariants depends only on
 * the string from typeKey().
 */
package unnamed;

/**
 * Endpoint with a visual shape, index containment and classification predicates.
 */
public interface EndpointShape {

    /**
     * Visual shape constant for this endpoint type.
     */
    default ButtonShape getShape() {
        // Order matters. QuickSaveMode and QuickLoadMode also satisfy isPillShaped, but the
        // earlier check gives them SHORT_PILL instead of PILL.
        if (this.equals(DpadCross.INSTANCE) || this.equals(StickCross.INSTANCE)) {
            return ButtonShape.CROSS;
        }
        if (this.equals(QuickSaveMode.INSTANCE) || this.equals(QuickLoadMode.INSTANCE)) {
            return ButtonShape.SHORT_PILL;
        }
        if (this.isPillShaped()) {
            return ButtonShape.PILL;
        }
        // Example: a NormalButtonState is neither a cross, a quick mode nor pill-shaped, so it
        // reaches this line and gets CIRCLE.
        return ButtonShape.CIRCLE;
    }

    /**
     * True for endpoints rendered as wide pills rather than circles.
     */
    default boolean isPillShaped() {
        return this.equals(QuickSaveMode.INSTANCE)
                || this.equals(QuickLoadMode.INSTANCE)
                || ((this instanceof SaveSlotAction)
                || (this instanceof LoadSlot)
                || this.equals(PauseToggle.INSTANCE)
                || this.equals(ResetAction.INSTANCE)
                || this.equals(MenuAction.INSTANCE)
                || this.equals(ScreenshotAction.INSTANCE)
                || this.equals(FastForwardToggle.INSTANCE));
    }

    /**
     * True only for instances of NormalButtonState, TurboTarget, ChordTarget or SimultaneousGroup.
     * SequenceTarget and FiniteComboTarget, which containsIndex treats as multi-item, return false
     * here.
     */
    default boolean isComposite() {
        return (this instanceof NormalButtonState)
                || (this instanceof TurboTarget)
                || (this instanceof ChordTarget)
                || (this instanceof SimultaneousGroup);
    }

    /**
     * Index containment.
     * The meaning of {@code index} depends on the endpoint.
     */
    default boolean containsIndex(int index) {
        // Single item
        if (this instanceof NormalButtonState) {
            // Single-item endpoints delegate the range test to their own key object.
            return ((NormalButtonState)this).button.contains(index);
        }
        if (this instanceof TurboTarget) {
            return ((TurboTarget)this).key.contains(index);
        }
        if (this.equals(DpadCross.INSTANCE)
                || this.equals(StickCross.INSTANCE)
                || this.equals(ButtonCluster.INSTANCE)) {
            // Fixed range from 0 to 5 inclusive. For example, 0 and 5 give true, while -1 and 6
            // give false.
            return index >= 0 && index < 6;
        }
        // Multi-item — ALL must match
        if (this instanceof ChordTarget) {
            // An empty keys list skips the loop and returns true, so a chord with no keys contains
            // every index.
            for (Object c : ((ChordTarget)this).keys) {
                if (!((ZoneKey) c).contains(index)) {
                    return false;
                }
            }
            return true;
        }
        if (this instanceof SequenceTarget) {
            for (Object s : ((SequenceTarget)this).entries) {
                if (!((ZoneEntry) s).key.contains(index)) {
                    return false;
                }
            }
            return true;
        }
        if (this instanceof SimultaneousGroup) {
            for (Object s : ((SimultaneousGroup)this).items) {
                if (!((ZoneEntry) s).key.contains(index)) {
                    return false;
                }
            }
            return true;
        }
        // Composite: FiniteCombo
        if (this instanceof FiniteComboTarget) {
            // The index must be contained by every key and by every entry's key. An empty list in
            // either part places no limit.
            FiniteComboTarget fc = (FiniteComboTarget)this;
            for (Object a : fc.keys) {
                if (!((ZoneKey) a).contains(index)) {
                    return false;
                }
            }
            for (Object b : fc.entries) {
                if (!((ZoneEntry) b).key.contains(index)) {
                    return false;
                }
            }
            return true;
        }
        // Pill-shaped leaf types cover the fixed range of six indices
        if (this.equals(QuickSaveMode.INSTANCE)
                || this.equals(QuickLoadMode.INSTANCE)
                || (this instanceof SaveSlotAction)
                || (this instanceof LoadSlot)
                || this.equals(PauseToggle.INSTANCE)
                || this.equals(ResetAction.INSTANCE)
                || this.equals(MenuAction.INSTANCE)
                || this.equals(ScreenshotAction.INSTANCE)
                || this.equals(FastForwardToggle.INSTANCE)) {
            return index >= 0 && index < 6;
        }
        // Any other endpoint type is unsupported
        Byte64.throwUnsupported();
        // This return is reached only if throwUnsupported returns normally.
        return false;
    }

    String typeKey();

    /** Whether the combo editor offers its variants (slide modes) for this kind: plain and turbo buttons. */
    default boolean hasVariants() {
        // typeKey() must not return null, because equals is called on its result. Only the exact
        // strings "normal" and "turbo" give true.
        return typeKey().equals("normal") || typeKey().equals("turbo");
    }
}
