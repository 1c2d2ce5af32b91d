/*
 * Composable content for a text field that emits one layout node measured by
 * SelectionHandleContent, then draws the selection handle and, when editable, the cursor handle.
 * It reads the handle mode and layout result from the shared selection state on each call, while
 * the enabled and readOnly flags are fixed when the object is built.
 */
package app.core;

public final class SelectionCursorContent extends ComposableLambda implements Function2 {
   public final TextFieldValue handle;

   public final TextFieldState selectionState;

   public final boolean enabled;

   public final boolean readOnly;

   public final SelectionCallback onHandleChanged;

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      // Skips everything only when the flags masked with 0xb equal 2 and the composer is skipping;
      // for example 2 may skip, 3 always draws.
      if ((((Number) o1).intValue() & 0xb) != 2 || !((ComposerImpl) composer).isSkipping()) {
         boolean selectionVisible = false;
         // This object is set as the node's measure policy, so the node is sized from the
         // selection state and its callback.
         SelectionHandleContent handleContent = new SelectionHandleContent(0, this.selectionState, this.onHandleChanged);
         ComposerImpl composerImpl = (ComposerImpl) composer;
         composerImpl.startReplaceableGroup(-1323940314);
         EmptyModifier modifier = EmptyModifier.INSTANCE;
         Density density = (Density) composerImpl.consume(CompositionLocals.localDensity);
         LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocals.localLayoutDirection);
         ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(CompositionLocals.localViewConfiguration);
         NodeFactoryCompanion.INSTANCE.getClass();
         NodeFactory factory = NodeSetters.constructor;
         ComposableLambdaImpl content = HookRegistry.materializerOf(modifier);
         if (!(composerImpl.applier instanceof NodeApplier)) {
            ComposeUtils.invalidApplier();
            throw null;
         }
         // Emits the layout node: create it while inserting, otherwise reuse the current one.
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }
         composerImpl.reusing = false;
         ComposeUtils.setNodeProperty(composer, handleContent, NodeSetters.setMeasurePolicy);
         ComposeUtils.setNodeProperty(composer, density, NodeSetters.setDensity);
         ComposeUtils.setNodeProperty(composer, layoutDirection, NodeSetters.setLayoutDirection);
         ComposeUtils.setNodeProperty(composer, viewConfiguration, NodeSetters.setViewConfiguration);
         composerImpl.enableReusing();
         content.invoke(new SkippableUpdater(composer), composer, 0);
         // Four ends follow the four starts made since the -1323940314 group, in reverse order.
         composerImpl.startReplaceableGroup(2058660585);
         composerImpl.startReplaceableGroup(1714611517);
         composerImpl.endGroup(false);
         composerImpl.endGroup(false);
         composerImpl.endGroup(true);
         composerImpl.endGroup(false);
         // The selection handle is shown only in Selection mode, with a layout result that has a
         // layout, and when enabled; any missing condition passes false.
         if (this.selectionState.getHandleState() == SelectionMode.Selection) {
            LayoutResultHolder layoutResult = this.selectionState.layoutResult;
            if (layoutResult != null && ((LayoutResultNode) layoutResult).hasLayout() && enabled) {
               selectionVisible = true;
            }
         }

         CursorHandle.drawSelectionHandle(this.handle, selectionVisible, composer, 8);
         // The cursor handle needs Cursor mode, an editable field and enabled; a read-only field
         // in Cursor mode gets no cursor handle.
         if (this.selectionState.getHandleState() == SelectionMode.Cursor && !this.readOnly && this.enabled) {
            CursorHandle.drawCursorHandle(this.handle, composer, 8);
         }
      } else {
         ((ComposerImpl) composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   public SelectionCursorContent(TextFieldValue handle, TextFieldState selectionState, boolean enabled, boolean readOnly, SelectionCallback onHandleChanged) {
      super(2);
      this.handle = handle;
      this.selectionState = selectionState;
      this.enabled = enabled;
      this.readOnly = readOnly;
      this.onHandleChanged = onHandleChanged;
   }
}
