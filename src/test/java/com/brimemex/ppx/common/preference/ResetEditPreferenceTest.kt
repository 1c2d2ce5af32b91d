/*
 * Checks ResetEditPreference's defaultValue built from XML attributes under Robolectric: an
 * android:defaultValue string is kept, and without that attribute it stays null.
 */
package com.brimemex.ppx.common.preference

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResetEditPreferenceTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun keepsTheXmlDefaultAndNullWithoutOne() {
        // Robolectric's attribute-set builder stands in for an inflated preference XML.
        val withDefault = Robolectric.buildAttributeSet().addAttribute(android.R.attr.defaultValue, "abc").build()
        assertEquals("abc", ResetEditPreference(context, withDefault).defaultValue)

        // Only a key is given, so hasValue is false and the constructor never calls
        // onGetDefaultValue.
        val withoutDefault = Robolectric.buildAttributeSet().addAttribute(android.R.attr.key, "k").build()
        assertNull(ResetEditPreference(context, withoutDefault).defaultValue)
    }
}
