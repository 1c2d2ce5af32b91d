/*
 * Implements one two-argument function whose behaviour is picked by caseId, with payload supplying
 * the data each case casts to its own type. invoke is the single entry point: most cases forward
 * to render, which emits Compose UI for the same caseId, cases 1 and 2 forward to createHolder,
 * and the rest do their work inline, such as consuming a drag, moving a list item, folding
 * modifiers or checking coroutine context elements. caseId and payload are fixed by the
 * constructor and read by all three switch statements, so a caseId must match the payload type its
 * branches cast to.
 */
package app.core;

import com.brimemex.ppx.data.model.CheckBoxItem;
import com.brimemex.ppx.data.model.Latest;
import com.brimemex.ppx.ui.MainActivity;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class MultiCaseLambda extends ComposableLambda implements Function2 {
   public final int caseId;
   /**
    * Cast to a different type in each case; a payload of the wrong type fails with a
    * ClassCastException at the first cast in that case.
    */
   public final Object payload;

   /**
    * Handles the caseIds that draw UI; any caseId not listed, such as 20 when called from invoke,
    * falls to the default branch and treats payload as a BaseEditor.
    */
   public final void render(Composer composer, int changed) {
      // contentFlags stays 0 and is passed as the flags to the column and row content.
      Integer contentFlags = 0;
      switch (caseId) {
      case 12: {
         // Skips the whole body only when the change flags masked with 11 equal exactly 2 and the
         // composer is skipping; for example changed=2 gives 2&11=2 and may skip, while changed=3
         // gives 3 and always draws.
         if ((changed & 11) == 2) {
            if (((ComposerImpl) composer).isSkipping()) {
               ((ComposerImpl) composer).skipToGroupEnd();
               return;
            }
         }

         // Text colour comes from the current LocalContentColor value rather than a fixed colour,
         // so the label follows the surrounding content colour.
         BasicText.basicText(((LabelHolder) payload).text,
               null, ((ContentColorHolder) ((ComposerImpl) composer).consume(LocalContentColor.key)).getColor(), 0L,
               null, null, null, 0L, null, null, 0L, 0, false, 0, null,
               null, composer, 0, 0, 65530);
         return;
      }

      case 17: {
         if ((changed & 11) == 2) {
            if (((ComposerImpl) composer).isSkipping()) {
               ((ComposerImpl) composer).skipToGroupEnd();
               return;
            }
         }

         BasicText.basicText(((TitleHolder) payload).title,
               null, ((ContentColorHolder) ((ComposerImpl) composer).consume(LocalContentColor.key)).getColor(), 0L,
               null, null, null, 0L, null, null, 0L, 0, false, 0, null,
               null, composer, 0, 0, 65530);
         return;
      }

      case 18: {
         if ((changed & 11) == 2) {
            if (((ComposerImpl) composer).isSkipping()) {
               ((ComposerImpl) composer).skipToGroupEnd();
               return;
            }
         }

         BasicText.basicText(((SubtitleHolder) payload).subtitle,
               null, ((ContentColorHolder) ((ComposerImpl) composer).consume(LocalContentColor.key)).getColor(), 0L,
               null, null, null, 0L, null, null, 0L, 0, false, 0, null,
               null, composer, 0, 0, 65530);
         return;
      }

      case 14: {
         if ((changed & 11) == 2) {
            if (((ComposerImpl) composer).isSkipping()) {
               ((ComposerImpl) composer).skipToGroupEnd();
               return;
            }
         }

         ((ReverseTitleHolder) payload).getClass();
         BasicText.basicText("开启双列布局",
               null, ((ContentColorHolder) ((ComposerImpl) composer).consume(LocalContentColor.key)).getColor(), 0L,
               null, null, null, 0L, null, null, 0L, 0, false, 0, null,
               null, composer, 0, 0, 65530);
         return;
      }

      case 5: {
         if ((changed & 11) == 2) {
            if (((ComposerImpl) composer).isSkipping()) {
               ((ComposerImpl) composer).skipToGroupEnd();
               return;
            }
         }

         ((ComposableFunction) payload).invoke(EmptyModifier.INSTANCE, composer, 54);
         return;
      }

      case 6: {
         if ((changed & 11) == 2) {
            if (((ComposerImpl) composer).isSkipping()) {
               ((ComposerImpl) composer).skipToGroupEnd();
               return;
            }
         }

         // Unlike the other text cases, no colour is read from LocalContentColor here and 0L is
         // passed in its place.
         BasicText.basicText(((TextStyleHolder) payload).getText(),
               null, 0L, 0L, null, null, null, 0L, null, null,
               0L, 0, false, 0, null, null, composer, 0, 0, 65534);
         return;
      }

      case 10: {
         if ((changed & 11) == 2) {
            if (((ComposerImpl) composer).isSkipping()) {
               ((ComposerImpl) composer).skipToGroupEnd();
               return;
            }
         }

         ((ContentRenderer) payload).render(composer, 8);
         return;
      }

      case 11: {
         if ((changed & 11) == 2) {
            if (((ComposerImpl) composer).isSkipping()) {
               ((ComposerImpl) composer).skipToGroupEnd();
               return;
            }
         }

         // The activity must have assigned fabVisibleState before this content is drawn; a null
         // field reports it through TypeUtils.uninitialized and then throws.
         MutableStateHolder fabVisibleState = ((MainActivity) payload).fabVisibleState;
         if (fabVisibleState == null) {
            TypeUtils.uninitialized("fabVisible");
            throw null;
         }
         boolean visible = (Boolean) fabVisibleState.getValue();
         EnterOffset enterOffset = EnterOffset.INSTANCE;
         VectorConverter intOffsetConverter = VectorConverters.intOffsetConverter;
         int offsetMarker = IntOffset.marker;
         long enterThreshold = IntOffsets.visibilityThreshold();
         // Enter and exit use the same spring settings and threshold and differ only in the offset
         // object and the first argument of SlideOffsetLambda (0 for enter, 1 for exit).
         SpringSpec enterSpring = AnimationUtils.spring(400.0F, new IntOffset(enterThreshold), 1);
         SlideOffsetLambda enterSlide = new SlideOffsetLambda(0, enterOffset);
         EnterTransitionImpl enter = new EnterTransitionImpl(new TransitionData(null, new SlideSpec(enterSpring, enterSlide), null, 13));
         ExitOffset exitOffset = ExitOffset.INSTANCE;
         long exitThreshold = IntOffsets.visibilityThreshold();
         SpringSpec exitSpring = AnimationUtils.spring(400.0F, new IntOffset(exitThreshold), 1);
         SlideOffsetLambda exitSlide = new SlideOffsetLambda(1, exitOffset);
         // The visible content is a remembered composable lambda that wraps ContentLambda with
         // case 9 and the same activity.
         HookRegistry.animatedVisibility(
               visible,
               null,
               enter,
               new ExitTransitionImpl(new TransitionData(null, new SlideSpec(exitSpring, exitSlide), null, 13)),
               null,
               AnimationUtils.composableLambda(composer, 390731928, new ContentLambda(9, (MainActivity) this.payload)),
               composer,
               200064,
               18
         );
         return;
      }

      case 16: {
         if ((changed & 11) == 2) {
            if (((ComposerImpl) composer).isSkipping()) {
               ((ComposerImpl) composer).skipToGroupEnd();
               return;
            }
         }

         EventCallback onClick = (EventCallback) payload;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         // Remembers the click action: a new CheckAction is built only when the callback differs
         // from the last composition or nothing was stored yet (EMPTY), so recompositions keep the
         // same action instance.
         composerImpl.startReplaceableGroup(1157296644);
         boolean callbackChanged = composerImpl.changed(onClick);
         Object action = composerImpl.rememberedValue();
         if (callbackChanged || action == SharedConstants.EMPTY) {
            action = new CheckAction(onClick, 12);
            composerImpl.updateRememberedValue(action);
         }
         composerImpl.endGroup(false);
         ComposeUtils.iconButton((EventCallback) action,
               null, ColorSet.defaults, composerImpl, 510);
         return;
      }

      case 19: {
         if ((changed & 11) == 2) {
            if (((ComposerImpl) composer).isSkipping()) {
               ((ComposerImpl) composer).skipToGroupEnd();
               return;
            }
         }

         BasicText.basicText(StringFormat.format("信息 ", ((Latest) payload).getVersion()),
               null, ((ContentColorHolder) ((ComposerImpl) composer).consume(LocalContentColor.key)).getColor(), 0L,
               null, null, null, 0L, null, null, 0L, 0, false, 0, null,
               null, composer, 0, 0, 65530);
         return;
      }

      case 15: {
         if ((changed & 11) == 2) {
            if (((ComposerImpl) composer).isSkipping()) {
               ((ComposerImpl) composer).skipToGroupEnd();
               return;
            }
         }

         // The column spans the full width and is painted with the background from
         // LocalContentColor clipped to HookRegistry.shape.
         Modifier fullWidth = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
         ComposerImpl composerImpl = (ComposerImpl) composer;
         Modifier columnModifier = AnimationUtils.background(fullWidth,
               ((ContentColorHolder) composerImpl.consume(LocalContentColor.key)).getBackground(), HookRegistry.shape);
         Iterable items = (List) payload;
         composerImpl.startReplaceableGroup(-483455358);
         MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, SharedConstants.startAlignment, composer);
         composerImpl.startReplaceableGroup(-1323940314);
         Density density = (Density) composerImpl.consume(CompositionLocals.localDensity);
         LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocals.localLayoutDirection);
         ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(CompositionLocals.localViewConfiguration);
         NodeFactoryCompanion.INSTANCE.getClass();
         NodeFactory factory = NodeSetters.constructor;
         ComposableLambdaImpl columnContent = HookRegistry.materializerOf(columnModifier);
         // Nodes can only be emitted through a NodeApplier; any other applier stops here with an
         // error.
         if (!(composerImpl.applier instanceof NodeApplier)) {
            ComposeUtils.invalidApplier();
            throw null;
         }
         // Emits the column node: create it while inserting, otherwise reuse the current one.
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }
         composerImpl.reusing = false;
         ComposeUtils.setNodeProperty(composer, columnPolicy, NodeSetters.setMeasurePolicy);
         ComposeUtils.setNodeProperty(composer, density, NodeSetters.setDensity);
         ComposeUtils.setNodeProperty(composer, layoutDirection, NodeSetters.setLayoutDirection);
         ComposeUtils.setNodeProperty(composer, viewConfiguration, NodeSetters.setViewConfiguration);
         composerImpl.enableReusing();
         columnContent.invoke(new SkippableUpdater(composer), composer, contentFlags);
         composerImpl.startReplaceableGroup(2058660585);
         composerImpl.startReplaceableGroup(-1163856341);
         // One clickable row per CheckBoxItem; an empty list still emits the column with its
         // background but no rows.
         for (CheckBoxItem item : (Iterable<CheckBoxItem>) items) {
            // The item's checked flag only seeds the remembered state; later changes go through
            // the state, not the item.
            State checkedState = TypeUtils.rememberState(item.getChecked(), composer);
            // Both the row click and the checkbox callback are keyed on this object, so they are
            // rebuilt together whenever the item or its state changes.
            RememberArgs toggleArgs = new RememberArgs(19, item, checkedState);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier rowWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            composerImpl.startReplaceableGroup(1157296644);
            boolean argsChanged = composerImpl.changed(toggleArgs);
            Object onClick = composerImpl.rememberedValue();
            if (argsChanged || onClick == SharedConstants.EMPTY) {
               onClick = new CheckAction(toggleArgs, 10);
               composerImpl.updateRememberedValue(onClick);
            }
            composerImpl.endGroup(false);
            // Clicking anywhere on the row runs the same remembered action, not only the checkbox.
            Modifier rowModifier = ComposeUtils.clickable(rowWidth, (EventCallback) onClick);
            VerticalAlignment centerVertically = SharedConstants.centerVertically;
            HorizontalArrangement start = Arrangements.start;
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, composer);
            composerImpl.startReplaceableGroup(-1323940314);
            Density rowDensity = (Density) composerImpl.consume(CompositionLocals.localDensity);
            LayoutDirection rowLayoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocals.localLayoutDirection);
            ViewConfiguration rowViewConfiguration = (ViewConfiguration) composerImpl.consume(CompositionLocals.localViewConfiguration);
            NodeFactoryCompanion.INSTANCE.getClass();
            NodeFactory rowFactory = NodeSetters.constructor;
            ComposableLambdaImpl rowContent = HookRegistry.materializerOf(rowModifier);
            if (!(composerImpl.applier instanceof NodeApplier)) {
               ComposeUtils.invalidApplier();
               throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
               composerImpl.createNode(rowFactory);
            } else {
               composerImpl.useNode();
            }
            composerImpl.reusing = false;
            ComposeUtils.setNodeProperty(composer, rowPolicy, NodeSetters.setMeasurePolicy);
            ComposeUtils.setNodeProperty(composer, rowDensity, NodeSetters.setDensity);
            ComposeUtils.setNodeProperty(composer, rowLayoutDirection, NodeSetters.setLayoutDirection);
            ComposeUtils.setNodeProperty(composer, rowViewConfiguration, NodeSetters.setViewConfiguration);
            composerImpl.enableReusing();
            rowContent.invoke(new SkippableUpdater(composer), composer, contentFlags);
            composerImpl.startReplaceableGroup(2058660585);
            composerImpl.startReplaceableGroup(-678309503);
            // The title gets 16 horizontal padding and sits before the checkbox in the row.
            BasicText.basicText(item.getTitle(), ComposeUtils.padding(emptyModifier, 0.0F, 16, 1), 0L, 0L, null, null,
                  null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 48, 0, 65532);
            // Reading the state here gives the checkbox the current value on each recomposition.
            boolean checked = (Boolean) checkedState.getValue();
            composerImpl.startReplaceableGroup(1157296644);
            boolean checkArgsChanged = composerImpl.changed(toggleArgs);
            Object onCheckedChange = composerImpl.rememberedValue();
            if (checkArgsChanged || onCheckedChange == SharedConstants.EMPTY) {
               onCheckedChange = new CheckedChangeAction(toggleArgs, 5);
               composerImpl.updateRememberedValue(onCheckedChange);
            }
            composerImpl.endGroup(false);
            CheckboxComponent.checkbox(checked, (SelectionCallback) onCheckedChange, null, false, null, null, composer, 0, 60);
            // Placed after the checkbox so the row's node and groups stay open while the title and
            // checkbox are emitted into it.
            ContextProvider.endGroups(composerImpl, false, false, true, false);
            composerImpl.endGroup(false);
         }

         // Runs after the loop so every row is emitted inside the column node before it is closed.
         ContextProvider.endGroups(composerImpl, false, false, true, false);
         composerImpl.endGroup(false);
         return;
      }

      default: {
         if ((changed & 0b1011) == 0x2) {
            if (((ComposerImpl) composer).isSkipping()) {
               ((ComposerImpl) composer).skipToGroupEnd();
               return;
            }
         }

         // Multi-line editors get no line limit (Integer.MAX_VALUE); all others are limited to a
         // single line.
         BasicText.basicText(((BaseEditor) payload).getText(),
               null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
               false, ((BaseEditor) payload).isMultiLine() ? Integer.MAX_VALUE : 1,
               null, null, composer, 0, 0, 57342);
         return;
      }
      }
   }

   /**
    * Builds the value returned for invoke cases 1 and 2; both branches open and close their own
    * groups so the caller's group nesting is left as it was.
    */
   public final ComposableResult createHolder(Composer composer) {
      switch (caseId) {
      case 1: {
         ComposerImpl composerImpl = (ComposerImpl) composer;
         composerImpl.startReplaceableGroup(830271906);
         OnDisposeHolder onDispose = (OnDisposeHolder) payload;
         composerImpl.startReplaceableGroup(1157296644);
         boolean changed = composerImpl.changed(onDispose);
         Object value = composerImpl.rememberedValue();
         // A new DisposableEffect is made only when the payload differs from the last composition
         // or nothing is remembered yet; otherwise the stored instance is returned.
         if (changed || value == SharedConstants.EMPTY) {
            value = new DisposableEffect(onDispose);
            composerImpl.updateRememberedValue(value);
         }
         composerImpl.endGroup(false);
         DisposableEffect effect = (DisposableEffect) value;
         composerImpl.endGroup(false);
         return effect;
      }

      default: {
         // No value is remembered here: the group is opened and closed and the payload itself is
         // returned.
         ComposerImpl composerImpl = (ComposerImpl) composer;
         composerImpl.startReplaceableGroup(-1149928437);
         ValueHolder holder = (ValueHolder) payload;
         composerImpl.endGroup(false);
         return holder;
      }
      }
   }

   public MultiCaseLambda(int caseId, Object payload) {
      super(2);
      this.caseId = caseId;
      this.payload = payload;
   }

   /**
    * Both arguments are cast per case, so callers must pass the argument types that caseId
    * expects.
    */
   @Override
   public final Object invoke(Object o, Object o1) {
      // These locals are shared by several cases: index serves as a loop counter and then a flag
      // in case 7, found holds a match in case 9 and the default case.
      boolean result = true;
      int index = 0;
      Object found = null;
      switch (caseId) {
      case 0: {
         // Consumes the pointer change so other handlers do not see it, and stores the packed drag
         // amount in the payload.
         PointerInputChange change = (PointerInputChange) o;
         long dragAmount = ((OffsetValue) o1).packedValue;
         TypeUtils.require(change, "change");
         change.consume();
         ((MutableLongHolder) payload).value = dragAmount;
         return Unit.INSTANCE;
      }

      case 1: {
         Composer composer = (Composer) o;
         ((Number) o1).intValue();
         // Cases 1 and 2 both go to createHolder, which chooses its branch by the same caseId.
         return createHolder(composer);
      }

      case 2: {
         Composer composer = (Composer) o;
         ((Number) o1).intValue();
         return createHolder(composer);
      }

      case 3: {
         long size = ((Size) o).packedValue;
         LayoutDirection dir = (LayoutDirection) o1;
         TypeUtils.require(dir, "layoutDirection");
         // Offset from the payload's alignment for the packed size and direction, passing 0L as
         // the first argument.
         long offsetNorm = ((OffsetAlignment) (AlignmentSource) payload).align(0L, size, dir);
         return new IntOffset(offsetNorm);
      }

      case 4: {
         SaverScope scope = (SaverScope) o;
         long value = ((Number) o1).longValue();
         TypeUtils.require(scope, "$this$Saver");
         // Boxes the value only when the payload's saver accepts it; otherwise null is returned.
         return SaverUtils.canSave((SaverHolder) payload, value) ? Long.valueOf(value) : null;
      }

      case 5: {
         render((Composer) o, ((Number) o1).intValue());
         return Unit.INSTANCE;
      }

      case 6: {
         render((Composer) o, ((Number) o1).intValue());
         return Unit.INSTANCE;
      }

      case 7: {
         // Called with the set of changed objects after a snapshot is applied; marks the
         // observer's scopes that read any of them.
         Set set = (Set) o;
         SnapshotInfo snapshot = (SnapshotInfo) o1;
         TypeUtils.require(set, "applied");
         TypeUtils.require(snapshot, "<anonymous parameter 1>");
         SnapshotObserver observer = (SnapshotObserver) payload;
         // The records are scanned under their own lock; scheduling happens after the block, so
         // the handler is not called while the lock is held.
         synchronized (observer.records) {
            StateRecordArray records = observer.records;
            int size = records.size;
            if (size > 0) {
               Object[] elements = records.elements;
               int any = 0;
               do {
                  StateRecord record = (StateRecord) elements[index];
                  HashSet modified = record.modified;
                  ScopeMap scopes = record.scopes;
                  // Each applied object found in a record's scope map adds all of its scopes to
                  // that record's modified set; for example one match with 3 scopes adds 3 entries
                  // and sets the flag.
                  for (Object applied : set) {
                     int scopeIndex = scopes.indexOf(applied);
                     if (scopeIndex >= 0) {
                        Iterator iterator = scopes.get(scopeIndex).iterator();
                        while (true) {
                           ScopeIterator scopeIterator = (ScopeIterator) iterator;
                           if (!scopeIterator.hasNext()) {
                              break;
                           }
                           modified.add(scopeIterator.next());
                           any = 1;
                        }
                     }
                  }
               } while (++index < size);
               // From here on the counter holds whether any scope was marked as modified.
               index = any;
            }
         }
         // With no records, or no matching scopes, index stays 0 and nothing is scheduled;
         // otherwise one ActionRunner is scheduled, however many scopes were marked.
         if (index != 0) {
            SnapshotObserver target = (SnapshotObserver) payload;
            target.applyHandler.schedule(new ActionRunner(6, target));
         }
         return Unit.INSTANCE;
      }

      case 8: {
         Modifier acc = (Modifier) o;
         // Folds modifier elements into acc: composed elements are first built with the payload
         // composer and materialized, all others are appended as they are.
         Modifier element = (ModifierElement) o1;
         TypeUtils.require(acc, "acc");
         TypeUtils.require(element, "element");
         if (element instanceof ComposedModifier) {
            ComposableFunction factory = ((ComposedModifier) element).factory;
            TypeIntrinsics.markFunction(3, factory);
            Modifier composed = (Modifier) factory.invoke(EmptyModifier.INSTANCE, (Composer) payload, 0);
            element = TypeUtils.materialize((Composer) payload, composed);
         }
         return acc.then(element);
      }

      case 9: {
         // Returns true unless reuseTags is false; then a non-nested-scroll element gives false,
         // and a nested-scroll element gives false only when the payload holds an entry with an
         // equal key.
         ModifierElement mod = (ModifierElement) o;
         boolean reuseTags = (Boolean) o1;
         TypeUtils.require(mod, "mod");
         if (!reuseTags) {
            if (mod instanceof NestedScrollModifierNode) {
               StateRecordArray entries = (StateRecordArray) payload;
               // A null or empty payload finds no entry, so a nested-scroll element keeps the
               // result true.
               if (entries != null) {
                  int size = entries.size;
                  if (size > 0) {
                     Object[] elements = entries.elements;
                     int i = 0;
                     do {
                        Object entry = elements[i];
                        if (TypeUtils.equals(mod, ((RecordEntry) entry).key)) {
                           found = entry;
                           break;
                        }
                     } while (++i < size);
                  }
               }
               if (found != null) {
                  result = false;
               }
            } else {
               result = false;
            }
         }
         return result;
      }

      case 10: {
         render((Composer) o, ((Number) o1).intValue());
         return Unit.INSTANCE;
      }

      case 11: {
         render((Composer) o, ((Number) o1).intValue());
         return Unit.INSTANCE;
      }

      case 12: {
         render((Composer) o, ((Number) o1).intValue());
         return Unit.INSTANCE;
      }

      case 13: {
         IntPosition from = (IntPosition) o;
         IntPosition to = (IntPosition) o1;
         MutableList list = (MutableList) payload;
         int fromIndex = from.index;
         int toIndex = to.index;

         TypeUtils.require(list, "<this>");
         // Moves the item from fromIndex to toIndex by swapping neighbours.
         if (fromIndex != toIndex) {
            int indexStart;
            // Moving forward, for example [A,B,C,D] from 1 to 3: swaps (1,2) then (2,3), giving
            // [A,C,D,B].
            if (toIndex > fromIndex) {
               indexStart = fromIndex;
               int indexEnd = toIndex;

               if (indexStart < indexEnd) {
                  int position = indexStart;
                  while (true) {
                     int next = position + 1;
                     Object swapped = list.get(next);
                     list.set(next, list.get(position));
                     list.set(position, swapped);
                     if (next >= indexEnd) {
                        break;
                     }
                     position = next;
                  }
               }
            } else {
               // Moving back, for example [A,B,C,D] from 3 to 1: indexStart is 2, swaps (2,3) then
               // (1,2), giving [A,D,B,C].
               indexStart = toIndex + 1;
               if (indexStart <= fromIndex) {
                  int position = fromIndex;
                  while (true) {
                     int previous = position - 1;
                     Object swapped = list.get(previous);
                     list.set(previous, list.get(position));
                     list.set(position, swapped);
                     if (position == indexStart) {
                        break;
                     }
                     position = previous;
                  }
               }
            }
         }
         return Unit.INSTANCE;
      }

      case 14: {
         render((Composer) o, ((Number) o1).intValue());
         return Unit.INSTANCE;
      }

      case 15: {
         render((Composer) o, ((Number) o1).intValue());
         return Unit.INSTANCE;
      }

      case 16: {
         render((Composer) o, ((Number) o1).intValue());
         return Unit.INSTANCE;
      }

      case 17: {
         render((Composer) o, ((Number) o1).intValue());
         return Unit.INSTANCE;
      }

      case 18: {
         render((Composer) o, ((Number) o1).intValue());
         return Unit.INSTANCE;
      }

      case 19: {
         render((Composer) o, ((Number) o1).intValue());
         return Unit.INSTANCE;
      }

      case 20: {
         render((Composer) o, ((Number) o1).intValue());
         return Unit.INSTANCE;
      }

      default: {
         // Counts context elements that match the collector's context; Integer.MIN_VALUE is
         // returned as soon as a non-job element differs.
         int acc = ((Number) o).intValue();
         CoroutineContextElement element = (CoroutineContextElement) o1;
         CoroutineKey elementKey = element.getKey();
         CoroutineContextElement threadState = ((CoroutineContextHolder) payload).elements.get(elementKey);

         // The job element needs its own check, since a flow may emit from a job nested in scoped
         // coroutines under the collector's job.
         if (elementKey == SharedConstants.jobKey) {
            CoroutineJob collector = (CoroutineJob) threadState;
            CoroutineJob actual = (CoroutineJob) element;
            // Walks up through scope coroutines to find the job that emitted.
            while (actual != null) {
               // Stops at the collector's job or at the first job that is not a ScopedCoroutine; a
               // missing parent handle ends the walk with found left null.
               if (actual == collector || !(actual instanceof ScopedCoroutine)) {
                  found = actual;
                  break;
               }
               ChildHandle parentHandle = ((ScopedCoroutine) actual).getParentHandle();
               if (parentHandle == null) {
                  actual = null;
                  continue;
               }
               actual = parentHandle.getParent();
            }

            // When the collector context has no job and the walk ends with null, found and
            // collector are both null, so no exception is thrown and acc is not increased.
            if (found != collector) {
               throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + found + ", expected child of " + collector + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
            }
            if (collector != null) {
               acc++;
            }
         } else if (element != threadState) {
            // For example, with acc=2, an element equal to the collector's gives 3, while a
            // different one gives Integer.MIN_VALUE.
            acc = Integer.MIN_VALUE;
         } else {
            acc++;
         }
         return acc;
      }
      }
   }
}
