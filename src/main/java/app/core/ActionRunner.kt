package app.core

import android.content.Intent
import android.content.SharedPreferences
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.BaseInputConnection
import androidx.compose.ui.platform.AndroidComposeView
import com.brimemex.ppx.ui.MainActivity
import java.io.File

/**
 * Runs the action chosen by tag. The target must have the type that tag casts to, or the cast
 * throws. Any tag without its own case takes the last branch, and branches with no return yield
 * Unit.
 */
class ActionRunner(val tag: Int, val target: Any?) : () -> Any? {
    override fun invoke(): Any? {
        when (tag) {
            0 -> {
                var current = target as View
                var delayed = false
                // Walks up the ancestors and stops at the first that delays its children's pressed
                // state, or at a parent that is not a ViewGroup.
                while (true) {
                    val parent = current.parent
                    if (parent !is ViewGroup) break
                    current = parent
                    if (parent.shouldDelayChildPressedState()) {
                        delayed = true
                        break
                    }
                }
                return delayed
            }
            1 -> {
                val registry = target as IdRegistry?
                var id = 0L
                // A null registry yields 0.
                if (registry != null) {
                    val impl = registry as IdRegistryImpl
                    // 0 is never handed out as an id
                    do {
                        // Retrying skips 0 whenever the counter reaches it, for example after it
                        // wraps.
                        id = impl.nextId.getAndIncrement()
                    } while (id == 0L)
                }
                return id
            }
            2 -> return (target as ValueHolder).value
            3 -> return ScrollPosition(0.0f, target as ScrollAxis)
            4 -> return (target as CachedMapHolder).lazyMap.value as Map<*, *>
            5 -> {
                val state = target as ToggleHolder
                val toggled = !(state.toggled.value as Boolean)
                state.toggled.update(toggled)
            }
            6 -> {
                val observers = (target as ObserverRegistry).observers
                val size = observers.size
                if (size > 0) {
                    val content = observers.content
                    var index = 0
                    // Each pending scope goes to the handler once, then the set is cleared so the
                    // next run does not repeat it.
                    do {
                        val observer = content[index] as ScopedObserver
                        val scopes = observer.pendingScopes
                        if (scopes.isNotEmpty()) {
                            for (scope in scopes) {
                                observer.handler(scope)
                            }
                            scopes.clear()
                        }
                    } while (++index < size)
                }
            }
            7 -> {
                val state = target as InvalidationState
                // The flag is set first so onInvalidate already sees the state as invalidated.
                state.invalidated = true
                state.onInvalidate()
            }
            8 -> (target as ShownState).shown.set(true)
            9 -> return (target as ScopeOwner).scope
            10 -> return (target as LazyScopeOwner).obtainScope()
            11 -> {
                val slotState = (target as SlotStateOwner).slotState()
                val iterator = slotState.slots.entries.iterator()
                while (iterator.hasNext()) {
                    (iterator.next().value as SlotInfo).stale = true
                }
                val root = slotState.root
                // Skips the request when a remeasure is already pending, so repeated runs queue
                // only one.
                if (!root.remeasurePending) {
                    root.requestRemeasure(false)
                }
            }
            12 -> {
                val node = target as CachedDrawNode
                val cache = node.cache
                if (cache != null) {
                    val params = node.params
                    val scope = cache.scope
                    scope.params = params
                    // Cleared before onBuild so a result left by an earlier build cannot pass the
                    // check below.
                    scope.drawResult = null
                    cache.onBuild(scope)
                    if (scope.drawResult == null) {
                        throw IllegalStateException("DrawResult not defined, did you forget to call onDraw?")
                    }
                }
                // Reset even when there is no cache.
                node.needsRebuild = false
            }
            13 -> {
                val node = target as LayoutTreeNode
                node.nextPlaceOrder = 0
                val children = node.children()
                val count = children.size
                if (count > 0) {
                    val content = children.content
                    var index = 0
                    do {
                        val child = content[index] as LayoutTreeNode
                        child.previousPlaceOrder = child.placeOrder
                        // Every child starts at Int.MAX_VALUE, so placement overwrites it only for
                        // the children placed in this pass.
                        child.placeOrder = Int.MAX_VALUE
                        child.placement.usedInPass = false
                        if (child.usageState == 2) {
                            child.usageState = 3
                        }
                    } while (++index < count)
                }
                node.innerWrapper.layoutResult().placeChildren()
                val placed = node.children()
                val placedCount = placed.size
                if (placedCount > 0) {
                    val content = placed.content
                    var index = 0
                    do {
                        val child = content[index] as LayoutTreeNode
                        // A changed order means the z-order and drawing are out of date.
                        if (child.previousPlaceOrder != child.placeOrder) {
                            node.invalidateZOrder()
                            node.invalidateDraw()
                            // Children left at Int.MAX_VALUE were not placed in this pass
                            if (child.placeOrder == Int.MAX_VALUE) {
                                child.markUnplaced()
                            }
                        }
                        val placement = child.placement
                        // Kept so the next pass can compare against this one.
                        placement.usedInPreviousPass = placement.usedInPass
                    } while (++index < placedCount)
                }
            }
            14 -> (target as LayoutWrapper).wrappedBy?.invalidateLayer()
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val handler = target as (Any?) -> Any?
                handler(LayoutWrapper.sharedScope)
            }
            16 -> {
                val entry = target as ModifierEntry
                entry.owner.onEntryChanged(entry)
            }
            17 -> {
                val view = target as AndroidComposeView
                val event = view.a_3
                if (event != null) {
                    val actionMasked = event.actionMasked
                    if (actionMasked == MotionEvent.ACTION_HOVER_MOVE || actionMasked == MotionEvent.ACTION_HOVER_ENTER) {
                        // The time is recorded before the post.
                        view.e = SystemClock.uptimeMillis()
                        view.post(view.a_44)
                    }
                }
            }
            18 -> {
                (target as ResettableSlot).current = null
            }
            19 -> {
                val holder = target as TextLayoutHolder
                return LayoutLineInfo(holder.layout)
            }
            20 -> return BaseInputConnection((target as InputViewHolder).view, false)
            21 -> {
                val paragraph = target as TextParagraph
                val locale = paragraph.paragraphIntrinsics.textPaint.getTextLocale()
                return WordBoundaryFinder(locale, paragraph.textLayout.getText())
            }
            22 -> return target as StateSnapshot
            23 -> {
                val popup = target as PopupWindowLayout
                // True only when both the parent coordinates and the content size are known.
                return PopupWindowLayout.parentCoordinates(popup) != null && popup.popupContentSize != null
            }
            24 -> {
                val store = target as FileDataStore
                val file = store.produceFile() as File
                val absolutePath = file.absolutePath
                // The check and the add happen under one lock, so two stores opening the same path
                // at once cannot both pass.
                synchronized(FileDataStore.activeFilesLock) {
                    val held = FileDataStore.activeFiles
                    if (held.contains(absolutePath)) {
                        throw IllegalStateException("There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).")
                    }
                    held.add(absolutePath)
                }
                return file
            }
            25 -> {
                val owner = target as ModelStoreOwner
                val initializers = ArrayList<ModelInitializer>()
                initializers.add(ModelInitializer(SavedHandlesModel::class.java))
                val factory = InitializerModelFactory(*initializers.toTypedArray())
                val store = owner.viewModelStore
                val extras = if (owner is HasDefaultExtras) {
                    owner.defaultViewModelCreationExtras
                } else {
                    EmptyCreationExtras.instance
                }
                return ModelProvider(store, factory, extras)
                    .get(SavedHandlesModel::class.java, "androidx.lifecycle.internal.SavedStateHandlesVM") as SavedHandlesModel
            }
            26 -> {
                val activity = target as MainActivity
                val fallback = LaunchFailedAction.INSTANCE
                val launched = runCatching {
                    activity.packageManager.getLaunchIntentForPackage("com.sup.android.superb")?.let { intent ->
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        activity.startActivity(intent)
                    }
                }.getOrNull()
                // Null when no launch intent exists or starting it threw. Either way the fallback
                // runs.
                if (launched == null) {
                    fallback()
                }
            }
            27 -> {
                val settings = target as DoubleLayoutSettings
                val scope = SettingsStore.scope
                val stored = TaskUtils.runBlocking(
                    scope.context,
                    PrefReadTask("enable_double_layout_style", null, null),
                ) as String?
                if (stored != null) {
                    // A stored value that parses to null falls through to the defaults below.
                    val parsed = JsonConverter().fromJson(stored, JsonTypes(0)) as List<*>?
                    if (parsed != null) {
                        val list = StateList()
                        list.addAll(parsed)
                        return list
                    }
                }
                // Nothing stored yet: persist the defaults and use them
                val serialized = TaskUtils.toJson(settings.defaults)
                // The write is launched rather than awaited, so the defaults are returned before
                // they are persisted.
                TaskUtils.launch(scope, null, 0, PrefWriteTask("enable_double_layout_style", serialized, null), 3)
                return settings.defaults
            }
            else -> (target as SharedPreferences).edit().putInt("v", 1991).apply()
        }
        return Unit
    }
}
