package app.core

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

class AnimationScaleCollector(
    private val resolver: ContentResolver,
    private val settingUri: Uri,
    private val observer: AnimationScaleObserver,
    private val source: Channel<Unit>,
    private val context: Context,
) {
    suspend operator fun invoke(collector: FlowCollector<Float>) {
        // Registered before the try so the finally below unregisters it on every exit, including
        // cancellation during the suspending emit.
        resolver.registerContentObserver(settingUri, false, observer)
        try {
            // Re-reads the scale each time the observer signals a change.
            val signals = source.iterator()
            while (signals.hasNext()) {
                signals.next()
                // Falls back to 1.0 when the setting is absent; nothing is emitted until the first
                // signal arrives.
                collector.emit(
                    Settings.Global.getFloat(
                        context.contentResolver,
                        Settings.Global.ANIMATOR_DURATION_SCALE,
                        1.0f,
                    ),
                )
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
    }
}
