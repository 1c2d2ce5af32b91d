/*
 * Checks that ScrollFactors returns the view configuration's density-scaled scroll factors. The
 * xhdpi qualifier fixes the density at 2 under Robolectric.
 */
package app.core

import android.view.ViewConfiguration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ScrollFactorsTest {
    @Test
    @Config(qualifiers = "xhdpi")
    fun readsTheScaledFactorsOfTheViewConfiguration() {
        // Taken from the application context, so it carries the xhdpi configuration that @Config
        // sets.
        val configuration = ViewConfiguration.get(RuntimeEnvironment.getApplication())
        // The platform's 64dp factors at xhdpi's density of 2
        assertEquals(128f, ScrollFactors.getHorizontalScrollFactor(configuration), 0f)
        assertEquals(128f, ScrollFactors.getVerticalScrollFactor(configuration), 0f)
    }
}
