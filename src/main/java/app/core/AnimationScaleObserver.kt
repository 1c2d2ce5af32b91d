package app.core

import android.database.ContentObserver
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

/** Change signals of the animator duration scale setting. */
typealias SignalChannel = Channel<Unit>

/** Receives each animator duration scale read after a signal. */
typealias ValueCollector = FlowCollector<Float>

/** Sends one signal on [signals] at each change of the observed setting. */
class AnimationScaleObserver(private val signals: SignalChannel) : ContentObserver(null) {
    override fun onChange(selfChange: Boolean) {
        signals.trySend(Unit)
    }
}
