/*
 * Bridges content-observer callbacks into a channel: trySend never suspends, so a full or closed
 * channel simply drops the signal.
 */
package app.core

import android.database.ContentObserver
import kotlinx.coroutines.channels.Channel

/** Sends one signal on [signals] at each change of the observed setting. */
class AnimationScaleObserver(private val signals: Channel<Unit>) : ContentObserver(null) {
    override fun onChange(selfChange: Boolean) {
        signals.trySend(Unit)
    }
}
