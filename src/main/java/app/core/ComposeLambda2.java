/*
 * Acts as a three-argument composable function whose two Object slots and boolean mean different
 * things depending on kind. Kinds 0 and 1 build a modifier through compose. Kind 0 remembers a
 * BeyondBoundsModifier keyed on a list state, bounds info, the flag and the layout direction. Kind
 * 1 builds a scrollable modifier that follows a SwipeState. invoke handles every other kind
 * inline: it draws a full-size column holding a tab row above a horizontal pager, and the two
 * share the selected page index through the mutable state in first. Every startReplaceableGroup
 * call must be matched by an end(false) in the same branch, or the composer's group structure is
 * left unbalanced.
 */
package app.core;

import com.brimemex.ppx.ui.MainActivity;

public final class ComposeLambda2 extends ComposableLambda implements ComposableFunction {
    public final int kind;
    /**
     * Kind 0 stores a ListState and BeyondBoundsInfo here, kind 1 a SwipeState and
     * InteractionSource, and other kinds a MutableStateHolder of the page index and a
     * MainActivity.
     */
    public final Object first;
    public final Object second;
    /**
     * Reverse layout for kind 0, the scroll-enable switch for kind 1, and the auto-download flag
     * passed to PageContent for the remaining kinds.
     */
    public final boolean flag;

    /**
     * kind is taken as given; invoke routes 0 and 1 to compose and any other value to the pager
     * screen.
     */
    public ComposeLambda2(Object first, Object second, boolean flag, int kind) {
        super(3);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    /**
     * Fixes kind 1; the InteractionSource goes into second, after the flag in argument order.
     */
    public ComposeLambda2(SwipeState state, boolean flag, InteractionSource config) {
        super(3);
        this.kind = 1;
        this.first = state;
        this.flag = flag;
        this.second = config;
    }

    /**
     * Opens one outer group per branch and closes it just before returning; the inner remember
     * group is closed first, so the two end(false) calls in each branch must stay in this order.
     */
    public final ComposeModifier compose(ComposeModifier composeModifier, Composer composer) {
        switch (this.kind) {
            case 0: {
                TypeUtils.checkNotNullParameter(composeModifier, "$this$composed");
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(-1527431579);
                LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocals.localLayoutDirection);
                // Layout direction is a key too, so switching between LTR and RTL rebuilds the
                // modifier even when the list inputs are the same.
                Object[] keys = new Object[]{(ListState) this.first, (BeyondBoundsInfo) this.second, Boolean.valueOf(this.flag), layoutDirection};
                ListState listState = (ListState) this.first;
                BeyondBoundsInfo boundsInfo = (BeyondBoundsInfo) this.second;
                boolean reverseLayout = this.flag;
                {
                    composerImpl.startReplaceableGroup(-568225417);

                    boolean invalid = false;
                    // Uses |= with no early exit, so changed() is called on all four keys on every
                    // pass, even after one has already reported a change.
                    for (int i = 0; i < 4; i++) {
                        Object key = keys[i];
                        invalid |= composerImpl.changed(key);
                    }
                    Object v = composerImpl.rememberedValue();
                    // Builds a new modifier when any key changed or when nothing has been
                    // remembered yet (the EMPTY sentinel); otherwise the instance from the
                    // previous composition is reused.
                    if (invalid || v == ComposeDefaults.EMPTY) {
                        v = new BeyondBoundsModifier(listState, boundsInfo, reverseLayout, layoutDirection);
                        composerImpl.updateRememberedValue(v);
                    }
                    // This call closes the -568225417 group; the one two lines down closes the
                    // outer -1527431579 group.
                    composerImpl.end(false);
                    BeyondBoundsModifier boundsModifier = (BeyondBoundsModifier) v;
                    composerImpl.end(false);
                    return boundsModifier;
                }
            }
            default: {
                TypeUtils.checkNotNullParameter(composeModifier, "$this$composed");
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(805428266);
                boolean rtl = composerImpl.consume(CompositionLocals.localLayoutDirection) == LayoutDirection.Rtl;
                // Reversed unless laid out horizontally in a right-to-left layout.
                boolean reverseDirection = (Orientation) ((SwipeState) this.first).orientationState.getValue() == Orientation.Vertical || !rtl;
                // The lambda is passed through rememberUpdatedState, so the scrollable state
                // created only once below still reaches the newest lambda through the state holder
                // rather than a stale copy.
                ValueLambda swipeLambda = new ValueLambda(17, (SwipeState) this.first);
                composerImpl.startReplaceableGroup(-180460798);
                MutableStateHolder updatedState = ComposeUtils.rememberUpdatedState(swipeLambda, composerImpl);
                composerImpl.startReplaceableGroup(-492369756);
                Object remembered = composerImpl.rememberedValue();
                // Created only on first composition and not keyed on anything; later passes reuse
                // it and see changes only through updatedState.
                if (remembered == ComposeDefaults.EMPTY) {
                    DeltaLambda deltaLambda = new DeltaLambda(updatedState, 2);
                    DefaultScrollableState defaultState = new DefaultScrollableState(deltaLambda);
                    composerImpl.updateRememberedValue(defaultState);
                    remembered = defaultState;
                }
                // Closes the -492369756 group; the next end closes -180460798, and the one before
                // return closes 805428266.
                composerImpl.end(false);
                ScrollableState scrollableState = (ScrollableState) remembered;
                composerImpl.end(false);

                Modifier baseModifier = Modifier.INSTANCE;
                Orientation orientation = (Orientation) ((SwipeState) this.first).orientationState.getValue();
                // Scrolling is enabled only when the flag is true and the current offset is
                // non-zero; for example, an offset of 0.0 disables it even when the flag is true.
                boolean enabled = this.flag && ((Number) ((SwipeState) this.first).offsetState.getValue()).floatValue() != 0.0F;
                InteractionSource interactionSource = (InteractionSource) this.second;
                ScrollConfig scrollConfig = Scrollables.defaultConfig;
                TypeUtils.checkNotNullParameter(scrollableState, "state");
                TypeUtils.checkNotNullParameter(orientation, "orientation");
                ComposeModifier scrollModifier = Scrollables.scrollable(baseModifier, scrollableState, orientation, null, enabled, reverseDirection, null, interactionSource);
                composerImpl.end(false);
                return scrollModifier;
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // For kinds 0 and 1 the third argument is unboxed and then ignored; it must still be a
        // Number, or the cast throws.
        switch (this.kind) {
            case 0: {
                ComposeModifier composeModifier = (ComposeModifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                return compose(composeModifier, composer);
            }
            case 1: {
                ComposeModifier composeModifier = (ComposeModifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                return compose(composeModifier, composer);
            }
            default: {
                ContentScope contentScope = (ContentScope) obj;
                Composer composer = (Composer) obj2;
                ComposerImpl composerImpl;
                // Skips the body only when the masked flags equal 16 and the composer is skipping.
                // For example, 16 and 18 both mask to 16 and may skip, while 17 masks to 17 and
                // always runs the body.
                if ((((Number) obj3).intValue() & 81) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    PagerState pagerState = TypeUtils.rememberPagerState(composer);
                    ((MutableStateHolder) this.first).setValue(pagerState.getCurrentPage());
                    Modifier baseModifier = Modifier.INSTANCE;
                    ComposeModifier fillModifier = SizeModifiers.fillMaxSize(baseModifier);
                    MutableStateHolder mutableState = (MutableStateHolder) this.first;
                    MainActivity mainActivity = (MainActivity) this.second;
                    boolean autoDownloaded = this.flag;
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    composerImpl2.startReplaceableGroup(-483455358);
                    // The column stacks children from the top and aligns them to the start edge.
                    MeasurePolicy measurePolicy = Columns.measurePolicy(Arrangements.top, ComposeDefaults.START, composerImpl2);
                    composerImpl2.startReplaceableGroup(-1323940314);
                    Density density = (Density) composerImpl2.consume(CompositionLocals.localDensity);
                    LayoutDirection layoutDirection = (LayoutDirection) composerImpl2.consume(CompositionLocals.localLayoutDirection);
                    ViewConfig viewConfig = (ViewConfig) composerImpl2.consume(CompositionLocals.localViewConfiguration);
                    MaterialTheme.INSTANCE.getClass();
                    NodeConstructor nodeConstructor = ComposeFlags.constructor;
                    Measurer modifierTree = HookRegistry.materializerOf(fillModifier);
                    // Fails composition when the applier is not an Applier; the throw null after
                    // invalidApplier is never reached when that call throws.
                    if (!(composerImpl2.applier instanceof Applier)) {
                        ComposeUtils.invalidApplier();
                        throw null;
                    }
                    composerImpl2.startNode();
                    // When inserting, a new layout node is created through the node constructor;
                    // on recomposition the existing node is reused.
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(nodeConstructor);
                    } else {
                        composerImpl2.useNode();
                    }
                    composerImpl2.reusing = false;
                    // Pushes the measure policy, density and layout direction into the node; each
                    // value is set through its own setter.
                    ComposeUtils.updateNode(composerImpl2, measurePolicy, ComposeFlags.setMeasurePolicy);
                    ComposeUtils.updateNode(composerImpl2, density, ComposeFlags.setDensity);
                    ComposeUtils.updateNode(composerImpl2, layoutDirection, ComposeFlags.setLayoutDirection);
                    ContextProvider.invokeMaterializer(0, modifierTree, ContextProvider.skippableUpdater(composerImpl2, viewConfig, ComposeFlags.setViewConfiguration, composerImpl2), composerImpl2, 2058660585, -1163856341);
                    // The row is full width and 40 tall, and its background is taken from
                    // LocalContentColor. TabsContent receives the same mutable state and
                    // pagerState, so the tabs and the pager stay linked.
                    TabRows.tabRow(((Number) mutableState.getValue()).intValue(), SizeModifiers.height(SizeModifiers.fillMaxWidth(baseModifier, 1.0F), 40),
                            ((ContentColorHolder) composerImpl2.consume(LocalContentColor.local)).background(),
                            0L, AnimationUtils.composableLambda(composerImpl2, -404830484, new ActionLambda(10, mutableState)), SingletonLambdas.divider,
                            AnimationUtils.composableLambda(composerImpl2, 1856394476, new TabsContent(mutableState, mainActivity, pagerState, 1)), composerImpl2, 1794096, 8);
                    // Page count comes from Pages.list.size(), and each page is drawn by
                    // PageContent with the auto-download flag and the shared state.
                    ComposeUtils.horizontalPager(Pages.list.size(), null, pagerState, false, 0.0F, null, null, null, null,
                            AnimationUtils.composableLambda(composerImpl2, 377540065, new PageContent(autoDownloaded, mainActivity, mutableState)), composerImpl2, 805306368, 506);
                    // Closes the node and the groups opened for the column before the outer
                    // -483455358 group is ended.
                    ContextProvider.endGroups(composerImpl2, false, false, true, false);
                    composerImpl2.end(false);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
