/*
 * Turns values into savable lists, draws fixed pieces of screen content, fails pending data-store
 * updates, and computes list item offsets, picking one body per instance by the immutable index.
 * invoke is the single entry point. Saver indices split a value into a list and pass nested parts
 * through SaverRegistry.save with the same SaveScope. Content indices delegate to renderContent
 * with the composer and its changed flags. Index 27, 28 and any unmatched index delegate to
 * calculateOffset. No mutable state is shared, so the static instances below can be reused from
 * any caller.
 */
package ppx;

import android.content.Context;

import com.brimemex.ppx.R;

import java.util.concurrent.CancellationException;

public final class IndexedComposable extends LambdaBase implements TwoArgFunction {

    /**
     * Each constant is the same class with a different index; the field name only labels which
     * branch of invoke, renderContent or calculateOffset that instance runs.
     */
    public static final IndexedComposable paragraphStyleSaver = new IndexedComposable(0);
    public static final IndexedComposable rangeSaver = new IndexedComposable(1);
    public static final IndexedComposable spanStyleSaver = new IndexedComposable(2);
    public static final IndexedComposable passthroughSaver = new IndexedComposable(3);
    public static final IndexedComposable floatPairSaver = new IndexedComposable(4);
    public static final IndexedComposable offsetSaver = new IndexedComposable(5);
    public static final IndexedComposable intPairSaver = new IndexedComposable(6);
    public static final IndexedComposable sizeSaver = new IndexedComposable(7);
    public static final IndexedComposable stringSaver = new IndexedComposable(8);
    public static final IndexedComposable textSaver = new IndexedComposable(9);
    public static final IndexedComposable nextButtonContent = new IndexedComposable(10);
    public static final IndexedComposable emptyContent = new IndexedComposable(11);
    public static final IndexedComposable spacerContent = new IndexedComposable(12);
    public static final IndexedComposable dataStoreCancelHandler = new IndexedComposable(13);
    public static final IndexedComposable contextFlagHandler = new IndexedComposable(15);
    public static final IndexedComposable spacerContent2 = new IndexedComposable(16);
    public static final IndexedComposable logoContent = new IndexedComposable(17);
    public static final IndexedComposable dividerContent = new IndexedComposable(18);
    public static final IndexedComposable praiseContent = new IndexedComposable(19);
    public static final IndexedComposable sourceCodeContent = new IndexedComposable(20);
    public static final IndexedComposable channelContent = new IndexedComposable(21);
    public static final IndexedComposable qqGroupContent = new IndexedComposable(22);
    public static final IndexedComposable placeholderContent = new IndexedComposable(23);
    public static final IndexedComposable placeholderContent2 = new IndexedComposable(24);
    public static final IndexedComposable placeholderContent3 = new IndexedComposable(25);
    public static final IndexedComposable listSaver = new IndexedComposable(26);
    public static final IndexedComposable zeroOffsetCalculator = new IndexedComposable(29);

    // Selects which of the bundled lambda bodies this instance runs.
    public final int index;

    public IndexedComposable(int index) {
        super(2);
        this.index = index;
    }

    /**
     * The receiver and value are cast per branch, so callers must pass the exact types the chosen
     * index expects, or a ClassCastException is thrown before any parameter check runs.
     */
    @Override
    public final Object invoke(Object receiver, Object value) {
        switch (this.index) {
            // Paragraph style is saved as a fixed four-slot list: alignment and direction stored
            // as-is, then line height and indent run through their own savers with the same scope.
            case 0: {
                SaveScope scope = (SaveScope) receiver;
                ParagraphStyleValue state = (ParagraphStyleValue) value;
                Checks.checkParameter(scope, "$this$Saver");
                Checks.checkParameter(state, "it");
                Object[] items = new Object[4];
                TextAlignment textAlign = state.textAlign;
                items[0] = textAlign;
                items[1] = state.textDirection;
                long lineHeight = state.lineHeight;
                StateSaver textUnitSaver = SaverRegistry.textUnitSaver;
                // The primitive long line height is boxed into TextUnitBox first, because
                // SaverRegistry.save works on objects paired with a StateSaver.
                items[2] = SaverRegistry.save(new TextUnitBox(lineHeight), textUnitSaver, scope);
                TextIndentValue textIndent = state.textIndent;
                StateSaver textIndentSaver = SaverRegistry.textIndentSaver;
                items[3] = SaverRegistry.save(textIndent, textIndentSaver, scope);
                return CommonUtils.listOf(items);
            }
            // A shadow becomes three slots: color and offset boxed and saved through their savers,
            // blur radius stored directly.
            case 1: {
                SaveScope scope = (SaveScope) receiver;
                ShadowValue shadow = (ShadowValue) value;
                Checks.checkParameter(scope, "$this$Saver");
                Checks.checkParameter(shadow, "it");
                Object[] items = new Object[3];
                long color = shadow.color;
                StateSaver colorSaver = SaverRegistry.colorSaver;
                items[0] = SaverRegistry.save(new ColorBox(color), colorSaver, scope);
                long offset = shadow.offset;
                StateSaver offsetSaver = SaverRegistry.offsetSaver;
                items[1] = SaverRegistry.save(new OffsetBox(offset), offsetSaver, scope);
                items[2] = shadow.blurRadius;
                return CommonUtils.listOf(items);
            }
            // Span style is flattened into a fourteen-slot list in a fixed order. Each slot's
            // position identifies its field, so inserting or reordering entries changes the shape
            // of every saved list.
            case 2: {
                SaveScope scope = (SaveScope) receiver;
                SpanStyleValue span = (SpanStyleValue) value;
                Checks.checkParameter(scope, "$this$Saver");
                Checks.checkParameter(span, "it");
                Object[] items = new Object[14];
                long color = span.color();
                StateSaver colorSaver = SaverRegistry.colorSaver;
                items[0] = SaverRegistry.save(new ColorBox(color), colorSaver, scope);
                long fontSize = span.fontSize;
                StateSaver textUnitSaver = SaverRegistry.textUnitSaver;
                items[1] = SaverRegistry.save(new TextUnitBox(fontSize), textUnitSaver, scope);
                TextWeight fontWeight = span.fontWeight;
                StateSaver fontWeightSaver = SaverRegistry.fontWeightSaver;
                items[2] = SaverRegistry.save(fontWeight, fontWeightSaver, scope);
                items[3] = span.fontStyle;
                items[4] = span.fontSynthesis;
                // Slot 5 always holds -1 rather than a value read from the span.
                items[5] = -1;
                items[6] = span.fontFeatureSettings;
                long letterSpacing = span.letterSpacing;
                // Letter spacing reuses the textUnitSaver fetched for font size, and background at
                // slot 11 reuses colorSaver from slot 0.
                items[7] = SaverRegistry.save(new TextUnitBox(letterSpacing), textUnitSaver, scope);
                items[8] = SaverRegistry.save(span.baselineShift, SaverRegistry.baselineShiftSaver, scope);
                items[9] = SaverRegistry.save(span.geometricTransform, SaverRegistry.geometricTransformSaver, scope);
                items[10] = SaverRegistry.save(span.localeList, SaverRegistry.localeListSaver, scope);
                long background = span.background;
                items[11] = SaverRegistry.save(new ColorBox(background), colorSaver, scope);
                items[12] = SaverRegistry.save(span.textDecoration, SaverRegistry.textDecorationSaver, scope);
                ShadowValue shadow = span.shadow;
                StateSaver shadowSaver = SaverRegistry.shadowSaver;
                items[13] = SaverRegistry.save(shadow, shadowSaver, scope);
                return CommonUtils.listOf(items);
            }
            // Passthrough saving returns the wrapped value unchanged, with no list around it.
            case 3: {
                SaveScope scope = (SaveScope) receiver;
                WrappedValue passthrough = (WrappedValue) value;
                Checks.checkParameter(scope, "$this$Saver");
                Checks.checkParameter(passthrough, "it");
                return passthrough.value;
            }
            // Both floats are boxed into a two-element list, first then second.
            case 4: {
                SaveScope scope = (SaveScope) receiver;
                FloatPair pair = (FloatPair) value;
                Checks.checkParameter(scope, "$this$Saver");
                Checks.checkParameter(pair, "it");
                return CommonUtils.listOf(new Float[]{pair.first, pair.second});
            }
            // Indent saving treats first-line and rest-line indents the same way: each packed long
            // is boxed and saved with the shared textUnitSaver.
            case 5: {
                SaveScope scope = (SaveScope) receiver;
                TextIndentValue indent = (TextIndentValue) value;
                Checks.checkParameter(scope, "$this$Saver");
                Checks.checkParameter(indent, "it");
                Object[] items = new Object[2];
                long firstLine = indent.firstLine;
                StateSaver textUnitSaver = SaverRegistry.textUnitSaver;
                items[0] = SaverRegistry.save(new TextUnitBox(firstLine), textUnitSaver, scope);
                long restLine = indent.restLine;
                items[1] = SaverRegistry.save(new TextUnitBox(restLine), textUnitSaver, scope);
                return CommonUtils.listOf(items);
            }
            // The packed long is read before the scope check, so a null value fails at the field
            // read. The value itself is never passed to a parameter check.
            case 6: {
                SaveScope scope = (SaveScope) receiver;
                long packed = ((PackedRange) value).packed;
                Checks.checkParameter(scope, "$this$Saver");
                Integer[] integers = new Integer[2];
                // The arithmetic shift keeps the upper 32 bits as the first element; for packed
                // 0x0000000500000009 the first element is 5.
                Integer high = (int) (packed >> 32);
                integers[0] = high;
                // The second element comes from PackedRange.end rather than a shift here, so its
                // bit layout is defined by that helper.
                integers[1] = PackedRange.end(packed);
                return CommonUtils.listOf(integers);
            }
            // A packed text unit is split into its float value and its unit type. The type is
            // wrapped in TextUnitKind so both slots are objects.
            case 7: {
                SaveScope scope = (SaveScope) receiver;
                long packed = ((TextUnitBox) value).packed;
                Checks.checkParameter(scope, "$this$Saver");
                Object[] items = new Object[2];
                Float unitValue = TextUnitBox.valueOf(packed);
                items[0] = unitValue;
                long unitType = TextUnitBox.typeOf(packed);
                items[1] = new TextUnitKind(unitType);
                return CommonUtils.listOf(items);
            }
            // String saving returns the held text itself, not a list.
            case 8: {
                SaveScope scope = (SaveScope) receiver;
                TextHolder str = (TextHolder) value;
                Checks.checkParameter(scope, "$this$Saver");
                Checks.checkParameter(str, "it");
                String text = str.text;
                return text;
            }
            // Editor state is saved as two slots: the annotated text through annotatedStringSaver,
            // and the packed selection boxed into PackedRange and saved through textRangeSaver.
            case 9: {
                SaveScope scope = (SaveScope) receiver;
                EditorValue textValue = (EditorValue) value;
                Checks.checkParameter(scope, "$this$Saver");
                Checks.checkParameter(textValue, "it");
                Object[] items = new Object[2];
                StateSaver annotatedStringSaver = SaverRegistry.annotatedStringSaver;
                items[0] = SaverRegistry.save(textValue.text, annotatedStringSaver, scope);
                long packed = textValue.selection;
                StateSaver textRangeSaver = SaverRegistry.textRangeSaver;
                items[1] = SaverRegistry.save(new PackedRange(packed), textRangeSaver, scope);
                return CommonUtils.listOf(items);
            }
            // Content indices ignore invoke's return path and draw through renderContent, passing
            // the changed flags unboxed from the Number value.
            case 10:
                renderContent((ComposeContext) receiver, ((Number) value).intValue());
                return UnitValue.INSTANCE;
            case 11:
                renderContent((ComposeContext) receiver, ((Number) value).intValue());
                return UnitValue.INSTANCE;
            case 12:
                renderContent((ComposeContext) receiver, ((Number) value).intValue());
                return UnitValue.INSTANCE;
            // Runs when a data-store message is dropped with an optional cause. Only UpdateMessage
            // carries an acknowledgement to complete; any other message type is ignored.
            case 13: {
                StoreMessage message = (StoreMessage) receiver;
                Throwable cause = (Throwable) value;
                Checks.checkParameter(message, "msg");
                if (message instanceof UpdateMessage) {
                    CompletableHandle ack = ((UpdateMessage) message).ack;
                    Throwable error;
                    // A null cause means the scope was cancelled without an explicit error, so a
                    // CancellationException stands in as the failure reported to the waiter.
                    if (cause == null) {
                        error = new CancellationException("DataStore scope was cancelled before updateData could complete");
                    } else {
                        error = cause;
                    }
                    // The acknowledgement is completed in a failed state with the error, so
                    // whoever awaits it sees the failure instead of waiting forever. After the
                    // break, the method returns UnitValue.INSTANCE from the end.
                    JobBase job = (PendingResult) ack;
                    job.makeCompleting(new FailedState(error, false));
                    break;
                }
                break;
            }
            // Both context-flag branches unbox the Boolean and discard it; a null value throws
            // NullPointerException during unboxing.
            case 14:
                Context context = (Context) receiver;
                ((Boolean) value).booleanValue();
                return UnitValue.INSTANCE;
            case 15:
                Context context2 = (Context) receiver;
                ((Boolean) value).booleanValue();
                return UnitValue.INSTANCE;
            case 16:
                renderContent((ComposeContext) receiver, ((Number) value).intValue());
                return UnitValue.INSTANCE;
            case 17:
                renderContent((ComposeContext) receiver, ((Number) value).intValue());
                return UnitValue.INSTANCE;
            case 18:
                renderContent((ComposeContext) receiver, ((Number) value).intValue());
                return UnitValue.INSTANCE;
            case 19:
                renderContent((ComposeContext) receiver, ((Number) value).intValue());
                return UnitValue.INSTANCE;
            case 20:
                renderContent((ComposeContext) receiver, ((Number) value).intValue());
                return UnitValue.INSTANCE;
            case 21:
                renderContent((ComposeContext) receiver, ((Number) value).intValue());
                return UnitValue.INSTANCE;
            case 22:
                renderContent((ComposeContext) receiver, ((Number) value).intValue());
                return UnitValue.INSTANCE;
            case 23:
                renderContent((ComposeContext) receiver, ((Number) value).intValue());
                return UnitValue.INSTANCE;
            case 24:
                renderContent((ComposeContext) receiver, ((Number) value).intValue());
                return UnitValue.INSTANCE;
            case 25:
                renderContent((ComposeContext) receiver, ((Number) value).intValue());
                return UnitValue.INSTANCE;
            // A list is saved by copying its current snapshot into a plain list, so later edits to
            // the observable list do not change the saved copy.
            case 26: {
                SaveScope scope = (SaveScope) receiver;
                ObservableList list = (ObservableList) value;
                Checks.checkParameter(scope, "$this$listSaver");
                Checks.checkParameter(list, "it");
                return CommonUtils.toList(list.snapshot());
            }
            // Offset indices return a boxed Integer from calculateOffset, not UnitValue.
            case 27:
                return calculateOffset((ListLayout) receiver, (ListItem) value);
            case 28:
                return calculateOffset((ListLayout) receiver, (ListItem) value);
            // The default covers index 29 and any other index not listed above, all of which reach
            // calculateOffset and yield 0.
            default:
                return calculateOffset((ListLayout) receiver, (ListItem) value);
        }
        // Only reached after a branch breaks instead of returning, which here is the data-store
        // handler.
        return UnitValue.INSTANCE;
    }

    /**
     * Draws the fixed content for this instance's index. In every branch the skip check comes
     * first, so nothing is emitted when the composer is skipping. changed & 0xb keeps bits 0, 1
     * and 3: changed 2 or 6 gives 2 and may skip, while 3 gives 3 and always draws.
     */
    public final void renderContent(ComposeContext composer, int changed) {
        switch (this.index) {
            // Draws a single text label with every optional parameter left at its default. The
            // trailing ints are flag arguments for the text call.
            case 10: {
                // Skip recomposition when nothing changed and the composer allows skipping.
                if ((changed & 0xb) == 2) {
                    ComposeContextImpl impl = (ComposeContextImpl) composer;
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                String text = "Next";
                TextComposables.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 6, 0, 65534);
                break;
            }
            // Indices 11, 12, 18, 23, 24 and the default only run the skip check and emit nothing,
            // acting as empty content.
            case 11:
                if ((changed & 0xb) == 2) {
                    ComposeContextImpl impl = (ComposeContextImpl) composer;
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                break;
            case 12:
                if ((changed & 0xb) == 2) {
                    ComposeContextImpl impl = (ComposeContextImpl) composer;
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                break;
            case 16:
                if ((changed & 0xb) == 2) {
                    ComposeContextImpl impl = (ComposeContextImpl) composer;
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // Emits a container whose modifier fixes its height at 40, filled with the shared
                // default content.
                ContainerComposables.container(SizeModifiers.height(EmptyModifier.INSTANCE, 40), 0L, 0L, 0, null, SingletonContents.defaultContent, composer, 199686, 22);
                break;
            case 17:
                if ((changed & 0xb) == 2) {
                    ComposeContextImpl impl = (ComposeContextImpl) composer;
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // Loads the logo drawable through the composer and shows it with 5 of padding
                // applied before a size of 40.
                ImageComposables.image(ResourceLoader.painterResource(R.drawable.ppx_logo, composer), null, SizeModifiers.size(CommonUtils.padding(EmptyModifier.INSTANCE, 5), 40), null, null, 0.0F, null, composer, 440, 120);
                break;
            case 18:
                if ((changed & 0xb) == 2) {
                    ComposeContextImpl impl = (ComposeContextImpl) composer;
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                break;
            case 19: {
                if ((changed & 0xb) == 2) {
                    ComposeContextImpl impl = (ComposeContextImpl) composer;
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // Draws an icon, a spacer and a label in a row-like sequence. Icon and text share
                // the same highlight tint, so changing Palette.highlightColor recolors both
                // together.
                ImagePainter painter = ResourceLoader.painterResource(R.drawable.ic_verified, composer);
                EmptyModifier modifier = EmptyModifier.INSTANCE;
                float iconSize = 28;
                long tint = Palette.highlightColor;
                IconComposables.icon(painter, null, SizeModifiers.size(modifier, iconSize), tint, composer, 3512, 0);
                // The spacer width of 15 separates the 28-sized icon from the label; the text is
                // drawn with the emphasized weight.
                float spacerSize = 15;
                CommonUtils.spacer(SizeModifiers.width(modifier, spacerSize), composer, 6);
                String text = "\u8d5e\u8d4f";
                TextComposables.text(text, null, tint, 0L, null, TextWeight.EMPHASIZED, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 196998, 0, 65498);
                break;
            }
            case 20: {
                if ((changed & 0xb) == 2) {
                    ComposeContextImpl impl = (ComposeContextImpl) composer;
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // Same layout as index 19 but with a different drawable and label, and 0L passed
                // as the tint to both the icon and the text.
                ImagePainter painter = ResourceLoader.painterResource(R.drawable.ic_github, composer);
                EmptyModifier modifier = EmptyModifier.INSTANCE;
                float iconSize = 28;
                long tint = 0L;
                IconComposables.icon(painter, null, SizeModifiers.size(modifier, iconSize), tint, composer, 440, 8);
                float spacerSize = 15;
                CommonUtils.spacer(SizeModifiers.width(modifier, spacerSize), composer, 6);
                String text = "\u9879\u76ee\u6e90\u7801";
                TextComposables.text(text, null, tint, 0L, null, TextWeight.EMPHASIZED, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 196614, 0, 65502);
                break;
            }
            case 21: {
                if ((changed & 0xb) == 2) {
                    ComposeContextImpl impl = (ComposeContextImpl) composer;
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // Identical structure to index 20; only the drawable resource and the label string
                // differ.
                ImagePainter painter = ResourceLoader.painterResource(R.drawable.ic_telegram, composer);
                EmptyModifier modifier = EmptyModifier.INSTANCE;
                float iconSize = 28;
                long tint = 0L;
                IconComposables.icon(painter, null, SizeModifiers.size(modifier, iconSize), tint, composer, 440, 8);
                float spacerSize = 15;
                CommonUtils.spacer(SizeModifiers.width(modifier, spacerSize), composer, 6);
                String text = "\u8ba2\u9605\u9891\u9053";
                TextComposables.text(text, null, tint, 0L, null, TextWeight.EMPHASIZED, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 196614, 0, 65502);
                break;
            }
            case 22: {
                if ((changed & 0xb) == 2) {
                    ComposeContextImpl impl = (ComposeContextImpl) composer;
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // Identical structure to index 20; only the drawable resource and the label string
                // differ.
                ImagePainter painter = ResourceLoader.painterResource(R.drawable.ic_qq_group, composer);
                EmptyModifier modifier = EmptyModifier.INSTANCE;
                float iconSize = 28;
                long tint = 0L;
                IconComposables.icon(painter, null, SizeModifiers.size(modifier, iconSize), tint, composer, 440, 8);
                float spacerSize = 15;
                CommonUtils.spacer(SizeModifiers.width(modifier, spacerSize), composer, 6);
                String text = "\u52a0\u5165Q\u7fa4";
                TextComposables.text(text, null, tint, 0L, null, TextWeight.EMPHASIZED, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 196614, 0, 65502);
                break;
            }
            // Empty content: after the skip check nothing is drawn.
            case 23:
                if ((changed & 0xb) == 2) {
                    ComposeContextImpl impl = (ComposeContextImpl) composer;
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                break;
            case 24:
                if ((changed & 0xb) == 2) {
                    ComposeContextImpl impl = (ComposeContextImpl) composer;
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                break;
            // Reached by index 25 and any other unlisted index, drawing nothing.
            default:
                if ((changed & 0xb) == 2) {
                    ComposeContextImpl impl = (ComposeContextImpl) composer;
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                break;
        }
    }

    /**
     * Returns an offset from the layout's viewport size and the item's size, chosen by index. Both
     * arguments are checked before use in every branch, and the parameter name reported for the
     * item differs by branch.
     */
    public final Integer calculateOffset(ListLayout layout, ListItem item) {
        int start;
        switch (this.index) {
            // Centers the item: with viewport 1000 and item 200 the result is (1000 - 200) / 2 =
            // 400. Integer division drops the half, so viewport 101 and item 50 give 25. An item
            // larger than the viewport gives a negative offset, such as -100 for viewport 100 and
            // item 300.
            case 27:
                checkParameters(layout, item, "item");
                start = 0;
                return (layout.viewportSize() + start - item.info.size) / 2 + 0;
            case 28:
                checkParameters(layout, item, "item");
                // Aligns the item to the far end: viewport 1000 and item 200 give 800. An item
                // larger than the viewport gives a negative result.
                return layout.viewportSize() - item.info.size;
            // Always returns 0, pinning the item to the start; the item is checked but its size is
            // never read.
            default:
                start = 0;
                checkParameters(layout, item, "$noName_1");
                return start;
        }
    }

    /**
     * Shared null-check helper: the layout is always reported as "layout", while the item's
     * reported name comes from the caller.
     */
    private static void checkParameters(ListLayout layout, ListItem item, String itemName) {
        Checks.checkParameter(layout, "layout");
        Checks.checkParameter(item, itemName);
    }
}
