/*
 * Tests AnimationScaleCollector under Robolectric. A collector launched undispatched registers its
 * observer at once and emits nothing at start. It then emits the animator duration scale read at
 * each signalled change, and unregisters its observer both when its job is cancelled and when the
 * signal channel closes.
 */
package app.core

import android.provider.Settings
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AnimationScaleCollectorTest {
    private val context = RuntimeEnvironment.getApplication()
    private val resolver = context.contentResolver
    private val uri = Settings.Global.getUriFor(Settings.Global.ANIMATOR_DURATION_SCALE)
    /**
     * UNLIMITED, so the observer's trySend never fails for lack of room.
     */
    private val signals = Channel<Unit>(Channel.UNLIMITED)
    private val collect = AnimationScaleCollector(resolver, uri, AnimationScaleObserver(signals), signals, context)

    @Test
    fun emitsTheScaleAtEachChangeAndUnregistersWhenCancelled() = runBlocking {
        val values = mutableListOf<Float>()
        // UNDISPATCHED runs the collector up to its first suspension inside launch, so the
        // observer is already registered when launch returns.
        val job = launch(start = CoroutineStart.UNDISPATCHED) { collect { values += it } }
        assertTrue(values.isEmpty())

        // A bare notification while the setting is unset reads the default scale, giving the first
        // value 1.0.
        resolver.notifyChange(uri, null)
        // runBlocking has one thread, so the collector gets to read and emit only once this
        // coroutine yields.
        yield()
        // Storing the setting signals its change
        Settings.Global.putFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0.5f)
        yield()
        // Cancelling, then joining, waits for the collector's cleanup, so the observer list is
        // checked after it unregisters.
        job.cancel()
        job.join()

        assertEquals(listOf(1.0f, 0.5f), values)
        assertTrue(shadowOf(resolver).getContentObservers(uri).isEmpty())
    }

    @Test
    fun unregistersWhenTheSignalsEnd() = runBlocking {
        val job = launch(start = CoroutineStart.UNDISPATCHED) { collect {} }
        assertEquals(1, shadowOf(resolver).getContentObservers(uri).size)

        // Closing the channel ends collection normally, without cancellation, and that path must
        // still unregister.
        signals.close()
        job.join()

        assertTrue(shadowOf(resolver).getContentObservers(uri).isEmpty())
    }
}
