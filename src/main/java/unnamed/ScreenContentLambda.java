/*
 * Holds two composable bodies behind one invoke(Composer, changed flags), chosen by kind. Kind 0
 * emits the external-display screen: a full-size column padded by safe-drawing insets. It holds a
 * back top bar and a weighted, scrollable inner column of headings and hints, a retry button in
 * the failed stage, and either an open button or an unavailable message. Kind 1 forwards its five
 * stored values to a Defaults3 renderer with recomputed change flags. Each constructor fixes the
 * kind and maps its parameters to the fields in its own order.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.WeakHashMap;

public final class ScreenContentLambda implements ComposableFunction2 {
    /**
     * The screen constructor sets 0 and the forwarding constructor sets 1; any value other than 0
     * takes the forwarding branch.
     */
    public final byte kind;
    public final Object function;
    /**
     * For kind 0, the string resource id of the screen heading; for kind 1, the flags fed to
     * ChangedFlags.update.
     */
    public final int number;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ScreenContentLambda(Defaults3 function, Object first, Boolean second, Object third, Object fourth, Object fifth, int number) {
        this.kind = 1;
        this.function = function;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.number = number;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0 -> {
                FrameTask onBack = (FrameTask) this.function;
                GameExternalDisplayUiState gameExternalDisplayUiState = (GameExternalDisplayUiState) this.first;
                PresentationController presentationController = (PresentationController) this.second;
                Context context = (Context) this.third;
                Intent intent = (Intent) this.fourth;
                ValueHolder2 mutableState = (MutableState) this.fifth;
                Composer composer = (Composer) composerArg;
                int integerValue = (Integer) changedArg;
                // When (changed & 3) == 2 the second argument is false and the composer may skip
                // the body; skipToGroupEnd() below then moves past the unchanged group.
                if (composer.shouldExecute(integerValue & 1, (integerValue & 3) != 2)) {
                    FillModifier fillMaxSize = Sizes.fillMaxSize;
                    WeakHashMap weakHashMap = StateBox.instances;
                    Modifier rootModifier = ResultLoader.windowInsetsPadding(fillMaxSize, Theme.insets(composer).safeDrawing);
                    VerticalArrangement top = Palette.top;
                    HorizontalAlignment start = (HorizontalAlignment) SlotKeys.START;
                    MeasurePolicy columnPolicy = DefaultStyleHolder.columnMeasurePolicy(top, start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals locals = composer.currentLocals();
                    Modifier materialized = LayoutNodeUtils.materialize(composer, rootModifier);
                    Equality.INSTANCE.getClass();
                    // Node pattern, used again for the inner column: start a reusable node, create
                    // it while inserting or reuse the existing one otherwise, then set the measure
                    // policy, locals, key hash and modifier. The node stays open until the final
                    // end(true).
                    composer.startReusableNode();
                    boolean inserting = composer.inserting;
                    NodeFactory factory = LayoutNodeFactory.CONSTRUCTOR;
                    if (inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = SlotKeys.setMeasurePolicy;
                    Theme.set(setMeasurePolicy, composer, columnPolicy);
                    NodeSetter setLocals = SlotKeys.setCompositionLocals;
                    Theme.set(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = SlotKeys.setCompositeKeyHash;
                    Theme.set(setKeyHash, composer, keyHashValue);
                    Theme.commitKeyHash(composer);
                    NodeSetter setModifier = SlotKeys.setModifier;
                    Theme.set(setModifier, composer, materialized);
                    TopBars.backTopBar(TextFieldUtilsKt.stringResource(2131296316, composer), onBack, false, null, composer, 0, 12);
                    // The inner column takes weight 1 of the remaining height, scrolls vertically
                    // with a remembered scroll state and is padded by 24.
                    Modifier contentModifier = Paddings.padding(ResultLoader.verticalScroll(new WeightElement(1.0F, true), ResultLoader.rememberScrollState(composer)), 24.0F);
                    MeasurePolicy contentPolicy = DefaultStyleHolder.columnMeasurePolicy(top, start, composer, 0);
                    int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals contentLocals = composer.currentLocals();
                    Modifier contentMaterialized = LayoutNodeUtils.materialize(composer, contentModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Theme.set(setMeasurePolicy, composer, contentPolicy);
                    Theme.set(setLocals, composer, contentLocals);
                    HashUtil.applyKeyHash(contentKeyHash, composer, setKeyHash, composer);
                    Theme.set(setModifier, composer, contentMaterialized);
                    // The heading text is the string resource held in number.
                    TextNode.text(TextFieldUtilsKt.stringResource(this.number, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ComposeUtils.typography(composer).headline, composer, 0, 0, 131070);
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    Theme.spacer(composer, Sizes.height(modifier, 16.0F));
                    String hint = TextFieldUtilsKt.stringResource(2131296311, composer);
                    TextStyle hintStyle = ComposeUtils.typography(composer).body;
                    TextNode.text(hint, null, ComposeUtils.colors(composer).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
                    Theme.spacer(composer, Sizes.height(modifier, 20.0F));
                    TextNode.text(TextFieldUtilsKt.stringResource(2131296319, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ComposeUtils.typography(composer).title, composer, 0, 0, 131070);
                    TextNode.text(TextFieldUtilsKt.stringResource(2131296318, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ComposeUtils.typography(composer).body, composer, 0, 0, 131070);
                    Theme.spacer(composer, Sizes.height(modifier, 16.0F));
                    TextNode.text(TextFieldUtilsKt.stringResource(2131296321, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ComposeUtils.typography(composer).title, composer, 0, 0, 131070);
                    TextNode.text(TextFieldUtilsKt.stringResource(2131296320, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ComposeUtils.typography(composer).body, composer, 0, 0, 131070);
                    ExternalDisplayStage status = gameExternalDisplayUiState.stage;
                    ExternalDisplayStage failed = ExternalDisplayStage.FAILED;
                    Object empty = EmptyMarker.INSTANCE;
                    // Each branch opens a replace group with its own key, so moving between the
                    // failed and other stages swaps that group's slots instead of reusing the
                    // other branch's.
                    if (status == failed) {
                        composer.startReplaceGroup(149149607);
                        boolean retryEnabled = gameExternalDisplayUiState.canRetry;
                        boolean controllerChanged = composer.changed(presentationController);
                        Object retryAction = composer.rememberedValue();
                        // The ControllerLambda is rebuilt only when presentationController changed
                        // or nothing is remembered yet; otherwise the remembered one is reused
                        // across recompositions.
                        if (controllerChanged || retryAction == empty) {
                            retryAction = new ControllerLambda(presentationController, (byte) 0);
                            composer.updateRememberedValue(retryAction);
                        }
                        ContextKt.button((FrameTask) retryAction, null, retryEnabled, null, null, null, ContextKey.retryLabel, composer, 805306368, 506);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(149333716);
                        composer.end(false);
                    }
                    Theme.spacer(composer, Sizes.height(modifier, 16.0F));
                    // This is the same state the kind-3 ActionLambda sets to false when a launch
                    // fails, so the next recomposition shows the unavailable text here.
                    if ((Boolean) mutableState.getValue()) {
                        composer.startReplaceGroup(149436853);
                        // A change in any of the four inputs rebuilds the remembered kind-3
                        // ActionLambda. The non-short-circuit | makes every changed() call run.
                        boolean inputsChanged = composer.changed(presentationController) | composer.changed(context) | composer.changed(intent) | composer.changedInstance(mutableState);
                        Object openAction = composer.rememberedValue();
                        if (inputsChanged || openAction == empty) {
                            ActionLambda action = new ActionLambda(presentationController, context, intent, mutableState, (byte) 3);
                            composer.updateRememberedValue(action);
                            openAction = action;
                        }
                        ContextKt.button((FrameTask) openAction, null, false, null, null, null, ContextKey.openLabel, composer, 805306368, 510);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(149992311);
                        String unavailable = TextFieldUtilsKt.stringResource(2131296315, composer);
                        TextStyle unavailableStyle = ComposeUtils.typography(composer).body;
                        TextNode.text(unavailable, null, ComposeUtils.colors(composer).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, unavailableStyle, composer, 0, 0, 131066);
                        composer.end(false);
                    }
                    // These two end(true) calls close the inner column node and then the outer
                    // one.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default -> {
                Defaults3 content = (Defaults3) this.function;
                Boolean bool = (Boolean) this.second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 0 is forced on after the stored flags pass through ChangedFlags.update; the
                // caller's changedArg is only null-checked and not forwarded.
                int changed = ChangedFlags.update(this.number) | 1;
                content.render(this.first, bool, this.third, this.fourth, this.fifth, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind-0 constructor, where number is the heading's string resource id.
     */
    public ScreenContentLambda(FrameTask function, int number, GameExternalDisplayUiState first, PresentationController second, Context third, Intent fourth, MutableState fifth) {
        this.kind = 0;
        this.function = function;
        this.number = number;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
