/*
 * Animates a float toward a target value inside a composition, keeping its state across
 * recompositions in the composer's remembered slots. floatAnimation picks the spec and hands off
 * to animateValue. If the caller passes the shared default spec, it substitutes a remembered spec
 * with a 0.01 threshold. animateValue remembers, in a fixed order, a nullable latest-value state,
 * an AnimationHolder seeded with the first target, a channel, and two effects: one built from the
 * channel and the current target, one running an AnimateLoop over the channel. It returns the
 * latest value, or the holder's default value while none is set.
 */
package unnamed;

import java.util.Map;

public abstract class FloatAnimations {
    /**
     * Acts as a sentinel that floatAnimation compares by identity, so a different but equal spec
     * takes the custom branch.
     */
    public static final AnimationSpec defaultSpec = Equality.createSpec(0.0f, 0.0f, null, 7);

    static {
        Map map = SpecDefaults.defaults;
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
    }

    public static final ValueHolder2 floatAnimation(float targetValue, AnimationSpec spec, Composer composer) {
        AnimationSpec animationSpec;
        // Each branch has its own replaceable group, so the remembered slot of the default branch
        // is not mixed up with the custom branch when a caller switches specs.
        if (spec == defaultSpec) {
            composer.startReplaceableGroup(1144115775);
            // The argument is a constant, so after the first composition this reports no change,
            // and the replacement spec is built once and then reused from the slot.
            boolean changed = composer.changed(0.01f);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerCompanion.EMPTY) {
                rememberedValue = Equality.createSpec(0.0f, 0.0f, Float.valueOf(0.01f), 3);
                composer.updateRememberedValue(rememberedValue);
            }
            animationSpec = (AnimationSpec) rememberedValue;
            composer.endReplaceableGroup(false);
        } else {
            composer.startReplaceableGroup(1144225701);
            animationSpec = spec;
            composer.endReplaceableGroup(false);
        }
        return animateValue(Float.valueOf(targetValue), SocketUtils.FLOAT_CONVERTER, animationSpec, null, "FloatAnimation", composer, 0, 0);
    }

    public static final ValueHolder2 animateValue(Object targetValue, Dispatcher typeConverter, SpecBase animationSpec, Float f, String label, Composer composer, int i, int i2) {
        Object rememberedValue;
        SpecBase specBase;
        // Bit value 8 of i2 marks the threshold as not supplied and forces f to null;
        // floatAnimation passes 0 here, so f is kept as passed.
        if ((i2 & 8) != 0) {
            f = null;
        }
        // Remembered slots are read back by position, so these remember blocks must run in the
        // same order on every composition or they would read each other's objects.
        Object rememberedValue2 = composer.rememberedValue();
        if (rememberedValue2 == ComposerCompanion.EMPTY) {
            rememberedValue2 = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(rememberedValue2);
        }
        ValueHolder2 latestValue = (MutableState) rememberedValue2;
        Object rememberedValue3 = composer.rememberedValue();
        if (rememberedValue3 == ComposerCompanion.EMPTY) {
            rememberedValue3 = new AnimationHolder(targetValue, typeConverter, f);
            composer.updateRememberedValue(rememberedValue3);
        }
        AnimationHolder animationHolder = (AnimationHolder) rememberedValue3;
        MutableState remember = StateFactory.remember(null, composer);
        // With an explicit threshold, the spec is rebuilt only if its own threshold differs,
        // keeping its damping ratio and stiffness.
        if (f != null && (animationSpec instanceof AnimationSpec)) {
            AnimationSpec animationSpec2 = (AnimationSpec) animationSpec;
            if (!Equality.isEqual(animationSpec2.visibilityThreshold, f)) {
                animationSpec = new AnimationSpec(animationSpec2.dampingRatio, animationSpec2.stiffness, f);
            }
            specBase = animationSpec;
        } else {
            specBase = animationSpec;
        }
        MutableState remember2 = StateFactory.remember(specBase, composer);
        Object rememberedValue4 = composer.rememberedValue();
        if (rememberedValue4 == ComposerCompanion.EMPTY) {
            rememberedValue4 = LayoutNodeUtils.createChannel(-1, 6, null);
            composer.updateRememberedValue(rememberedValue4);
        }
        Job2 job2 = (Job2) rememberedValue4;
        // The first effect is recreated, and so relaunched, whenever the channel or the target
        // instance changes.
        boolean changed = composer.changedInstance(job2) | composer.changedInstance(targetValue);
        Object rememberedValue5 = composer.rememberedValue();
        if (changed || rememberedValue5 == ComposerCompanion.EMPTY) {
            rememberedValue = new ActionTask2(job2, targetValue, (byte) 3);
            composer.updateRememberedValue(rememberedValue);
        } else {
            rememberedValue = rememberedValue5;
        }
        SocketUtils.runEffect((ValueSupplier) rememberedValue, composer);
        // The loop is restarted when the channel, holder or either remembered state changes.
        boolean changed2 = composer.changedInstance(job2) | composer.changedInstance(animationHolder) | composer.changed(remember2) | composer.changed(remember);
        Object rememberedValue6 = composer.rememberedValue();
        if (changed2 || rememberedValue6 == ComposerCompanion.EMPTY) {
            rememberedValue6 = new AnimateLoop(job2, animationHolder, remember2, remember, null);
            composer.updateRememberedValue(rememberedValue6);
        }
        SocketUtils.runEffect((ActionCallback2) rememberedValue6, composer, job2);
        // Until something stores a value in latestValue, the holder's default value is returned.
        ValueHolder2 valueHolder2 = (ValueHolder2) latestValue.getValue();
        if (valueHolder2 == null) {
            valueHolder2 = animationHolder.defaultValue;
        }
        return valueHolder2;
    }
}
