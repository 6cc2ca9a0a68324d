/*
 * Compose screens for legal and license pages, plus a header row. licenseScreen takes a title and
 * body from string resources for "privacy", "terms" or "service". For any other topic it reads the
 * bundled license files from assets once, remembers the joined text, and shows it under a top bar
 * whose back action calls the navigator's pop. Each function follows the same restartable pattern:
 * work out which parameters changed, run or skip the body, then hand the restart scope a lambda
 * with the same arguments. externalIcon is built once at class load and drawn by sectionHeader.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public abstract class LicenseScreens {
    /**
     * Asset names under licenses/, read in this order. The size of this list is also what
     * licenseScreen compares against to decide whether any file failed to load.
     */
    public static final List licenseFiles = xl.h0(new String[]{"ares-LICENSE.txt", "gba-bios-LICENSE.txt", "android-components.txt", "Apache-2.0.txt"});
    /**
     * A 24 by 24 vector with a stroked path, built once when the class loads and shared by every
     * sectionHeader call.
     */
    public static final TextLayoutStyle externalIcon;

    static {
        // The outline is a sequence of path.e and path.d points, with three sm1 corner nodes
        // appended straight into the path's own node list between them. A node's place in the list
        // therefore follows this call order. The finished list is added as a single group stroked
        // at width 2.
        VectorBuilder builder = new VectorBuilder("external", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        s52 stroke = new s52(HashSeeds.defaultColor);
        int fillDefault = ColorConstants.defaultFill;
        km path = new km();
        path.e(11.0F, 4.0F);
        path.d(6.0F, 4.0F);
        sm1 firstCorner = new sm1(4.0F, 4.0F, 4.0F, 6.0F);
        ArrayList nodes = path.a;
        nodes.add(firstCorner);
        path.d(4.0F, 18.0F);
        sm1 secondCorner = new sm1(4.0F, 20.0F, 6.0F, 20.0F);
        nodes.add(secondCorner);
        path.d(18.0F, 20.0F);
        sm1 thirdCorner = new sm1(20.0F, 20.0F, 20.0F, 18.0F);
        nodes.add(thirdCorner);
        path.d(20.0F, 13.0F);
        path.e(14.0F, 4.0F);
        path.d(20.0F, 4.0F);
        path.d(20.0F, 10.0F);
        path.e(20.0F, 4.0F);
        path.d(11.0F, 13.0F);
        VectorBuilder.addGroup$default(builder, nodes, 0, null, stroke, 2.0F, 1, 1);
        externalIcon = builder.build();
    }

    /**
     * Draws a top bar, titled from a string resource, whose back action pops the navigator, above
     * a body built from the current Context and the navigator.
     */
    public static final void backButton(DelimitedStringList navigator, ComposableGroup composer, int changed) {
        composer.startRestartGroup(239158470);
        int dirty = changed;
        // Bits 6 carry the caller's report on navigator. When both are 0 the state is worked out
        // here, through composer.changed if bit 8 is clear or composer.changedInstance if it is
        // set, and recorded as 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            boolean navigatorChanged;
            if ((changed & 8) == 0) {
                navigatorChanged = composer.changed(navigator);
            } else {
                navigatorChanged = composer.changedInstance(navigator);
            }

            dirty = changed | (navigatorChanged ? 4 : 2);
        }

        // (dirty & 3) != 2 is false only when navigator was marked unchanged and bit 0 is clear,
        // which is the one case in which skipping is offered.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.consume(PlatformLocals.localContext);
            String title = TextFieldUtilsKt.getStringRes(2131296270, composer);
            // The remembered back callback is rebuilt when navigator was marked changed (bits 14
            // equal 4), or when bit 8 is set and the instance differs. Otherwise the same callback
            // object is reused across recompositions, and the first composition always creates one
            // because the slot still holds ComposerSentinels.empty.
            boolean invalid = (dirty & 14) == 4 || ((dirty & 8) != 0 && composer.changedInstance(navigator));
            Object onBack = composer.rememberedValue();
            if (invalid || onBack == ComposerSentinels.empty) {
                onBack = new ListenerFactory(
                                0, navigator, DelimitedStringList.class, "pop", "pop()V", 0, (byte)0
                );
                composer.updateRememberedValue(onBack);
            }

            ScreenChrome.topBar(
                    title,
                    (FrameTask)((BaseFunction)onBack),
                    false,
                    null,
                    composer,
                    0,
                    12
            );
            ContextNavigatorLambda content = new ContextNavigatorLambda(context, navigator, (byte)0);
            ScreenChrome.body(xl.n0(-1558187580, content, composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }

        // A non-null scope gets a lambda that calls this function again with the original
        // navigator and changed flags, so it can recompose on its own.
        RecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            NavigatorRestartLambda restart = new NavigatorRestartLambda(navigator, changed, (byte)0);
            scope.block = restart;
        }
    }

    /**
     * Shows one legal or license page chosen by topic. It draws a top bar that pops the navigator,
     * then passes Sizes.FILL_MAX_SIZE and a content lambda holding the body to xl.m.
     */
    public static final void licenseScreen(DelimitedStringList navigator, String topic, ComposableGroup composer, int changed) {
        composer.startRestartGroup(-943330103);
        int dirty = changed;
        if ((changed & 6) == 0) {
            boolean navigatorChanged;
            if ((changed & 8) == 0) {
                navigatorChanged = composer.changed(navigator);
            } else {
                navigatorChanged = composer.changedInstance(navigator);
            }

            dirty = changed | (navigatorChanged ? 4 : 2);
        }

        int dirtyWithTopic = dirty;
        // Bits 48 report topic the way bits 6 report navigator: 32 when composer.changed says it
        // changed, 16 when it did not.
        if ((changed & 48) == 0) {
            dirtyWithTopic = dirty | (composer.changed(topic) ? 32 : 16);
        }

        // Mask 19 keeps bit 0 plus the unchanged bits of both parameters. The value 18 (2 | 16)
        // means both arguments were seen as unchanged with bit 0 clear, the only case offered for
        // skipping.
        if (composer.shouldExecute(dirtyWithTopic & 1, (dirtyWithTopic & 19) != 18)) {
            Context context = (Context) composer.consume(PlatformLocals.localContext);
            // Topic is matched by hashCode first and confirmed with equals, so any unmatched
            // string falls through to the licenses branch.
            int hashCode = topic.hashCode();
            EmptyMarker empty = ComposerSentinels.empty;
            ul1 texts;
            resolved: {
                if (hashCode != -314498168) {
                    if (hashCode != 110250375) {
                        if (hashCode == 1984153269 && topic.equals("service")) {
                            composer.startReplaceGroup(-302121506);
                            String serviceTitle = TextFieldUtilsKt.getStringRes(2131296266, composer);
                            String serviceBody = TextFieldUtilsKt.getStringRes(2131296267, composer);
                            texts = new ul1(serviceTitle, serviceBody);
                            composer.endGroup(false);
                            break resolved;
                        }
                    } else if (topic.equals("terms")) {
                        composer.startReplaceGroup(-302124806);
                        String termsTitle = TextFieldUtilsKt.getStringRes(2131296268, composer);
                        String termsBody = TextFieldUtilsKt.getStringRes(2131296269, composer);
                        texts = new ul1(termsTitle, termsBody);
                        composer.endGroup(false);
                        break resolved;
                    }
                } else if (topic.equals("privacy")) {
                    composer.startReplaceGroup(-302118082);
                    String privacyTitle = TextFieldUtilsKt.getStringRes(2131296263, composer);
                    String privacyBody = TextFieldUtilsKt.getStringRes(2131296264, composer);
                    texts = new ul1(privacyTitle, privacyBody);
                    composer.endGroup(false);
                    break resolved;
                }

                // Any other topic shows the bundled license texts; unreadable files are skipped.
                composer.startReplaceGroup(-302114826);
                String licensesTitle = TextFieldUtilsKt.getStringRes(2131296261, composer);
                Object licensesBody = composer.rememberedValue();
                // License text is loaded only while this slot is still empty. After that the
                // remembered string is reused, so assets are read once rather than on every
                // recomposition.
                if (licensesBody == empty) {
                    ArrayList loaded = new ArrayList<>();
                    List files = licenseFiles;
                    for (String file : (List<String>) files) {
                        Object result;
                        // Any throw while opening or reading becomes a FailureHolder, which is
                        // then turned into null, so that file is simply left out of loaded.
                        try {
                            InputStream stream = context.getAssets().open("licenses/" + file);
                            Charset charset = TextEncodings.defaultCharset;
                            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, charset), 8192);
                            try {
                                result = ReaderUtils.readText(reader);
                            } catch (Throwable readError) {
                                // On a read failure the reader is closed with the error passed
                                // along before it is rethrown to the outer catch.
                                LayoutNodeUtils.closeFinally(reader, readError);
                                throw readError;
                            }
                            reader.close();
                        } catch (Throwable error) {
                            result = new FailureHolder(error);
                        }

                        if (result instanceof FailureHolder) {
                            result = null;
                        }

                        String text = (String) result;
                        if (text != null) {
                            loaded.add(text);
                        }
                    }

                    // Example: if one of the four files fails, loaded has three entries, so the
                    // notice line is put first and the texts are joined with blank lines only.
                    // With all four present, they are separated by a rule of 32 box-drawing dashes
                    // between blank lines.
                    if (loaded.size() < files.size()) {
                        StringBuilder combined = new StringBuilder();
                        combined.append(
                                "License files are missing from this build. See https://github.com/ares-emulator/ares/blob/master/LICENSE\n\n"
                        );
                        combined.append(yo.G0(loaded, "\n\n", null, null, null, 62));
                        licensesBody = combined.toString();
                    } else {
                        String separator = HashUtil.concat("\n\n", StringOps.repeat("─", 32), "\n\n");
                        licensesBody = yo.G0(loaded, separator, null, null, null, 62);
                    }

                    // A partial result is remembered too, so missing files are not retried on
                    // later recompositions.
                    composer.updateRememberedValue(licensesBody);
                }

                String bodyText = (String) licensesBody;
                texts = new ul1(licensesTitle, bodyText);
                composer.endGroup(false);
            }

            String headline = (String) texts.d;
            String content = (String) texts.e;
            boolean invalid = (dirtyWithTopic & 14) == 4 || ((dirtyWithTopic & 8) != 0 && composer.changedInstance(navigator));
            Object onBack = composer.rememberedValue();
            if (invalid || onBack == empty) {
                ListenerFactory pop = new ListenerFactory(0, navigator, DelimitedStringList.class, "pop", "pop()V", 0, (byte)1);
                composer.updateRememberedValue(pop);
                onBack = pop;
            }

            ScreenChrome.topBar(
                    headline,
                    (FrameTask)((BaseFunction)onBack),
                    false,
                    null,
                    composer,
                    0,
                    12
            );
            ValueElement fill = Sizes.FILL_MAX_SIZE;
            // The content lambda captures both body and topic. It is rebuilt when the body text
            // changed or when topic was marked changed (bits 112 equal 32).
            boolean contentChanged = composer.changed(content) | (dirtyWithTopic & 112) == 32;
            Object listContent = composer.rememberedValue();
            if (contentChanged || listContent == empty) {
                listContent = new MessageDispatchLambda(content, topic, (byte)0);
                composer.updateRememberedValue(listContent);
            }

            xl.m(
                    fill,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    (ValueTransform)listContent,
                    composer,
                    6,
                    510
            );
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            ComposableWrapper restart = new ComposableWrapper(navigator, topic, changed, (byte)0);
            scope.block = restart;
        }
    }

    /**
     * Lays out a full-width row at least 52 tall, with the title text followed by externalIcon at
     * size 20. trailing is handed to the row's modifier chain rather than drawn.
     */
    public static final void sectionHeader(String title, FrameTask trailing, ComposableGroup composer, int changed) {
        composer.startRestartGroup(985061907);
        // Both parameters are checked on every call rather than only when the caller left their
        // bits empty. Title goes into bits 4 or 2 and trailing into bits 32 or 16, ORed into
        // changed.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changedInstance(trailing) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ScrollElement row = Sizes.heightIn(Sizes.fillMaxWidth(DefaultModifier.INSTANCE, 1.0F), 52.0F, 0.0F, 2);
            row = on0.s(row, false, null, null, trailing, 15);
            row = m91.A(row, 16.0F, 0.0F, 2);
            cj verticalAlignment = ClockKey.centerVertically;
            RowPolicy policy = RowPolicies.rowPolicy(k6.f, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ao1 locals = composer.currentLocals();
            ScrollElement materialized = LayoutNodeUtils.materialize(composer, row);
            Theme.companion.getClass();
            // The node is created while the composer is inserting and reused otherwise. Its
            // measure policy, locals, key hash and modifier are then set through ts1.u in that
            // order, and endGroup(true) below closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(uz0.V);
            } else {
                composer.useNode();
            }

            ts1.u(ClockKey.setMeasurePolicy, composer, policy);
            ts1.u(ClockKey.setLocalMap, composer, locals);
            Integer boxedKeyHash = keyHash;
            ts1.u(ClockKey.setKeyHash, composer, boxedKeyHash);
            ts1.r(composer);
            ts1.u(ClockKey.setModifier, composer, materialized);
            WeightElement weight = new WeightElement(1.0F, true);
            LocalKey contentColorKey = ContentLocals.contentColor;
            // The text gets a WeightElement of 1, and dirty & 14 forwards only the title's change
            // bits. Both the text and the icon take their color from ContentLocals.contentColor.
            TextNode.text(
                    title,
                    weight,
                    ((ColorHolder)composer.consume(contentColorKey)).color,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    dirty & 14,
                    0,
                    262136
            );
            ScrollElement iconModifier = Sizes.size(DefaultModifier.INSTANCE, 20.0F);
            long tint = ((ColorHolder)composer.consume(contentColorKey)).color;
            IconView.icon(externalIcon, null, iconModifier, tint, composer, 438, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LabelActionRestartLambda(title, trailing, changed, (byte)0);
        }
    }
}
