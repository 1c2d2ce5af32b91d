/*
 * Pins each FieldType's default in declaration order; adding or reordering a kind changes the
 * expected list.
 */
package app.core

import com.google.protobuf.ByteString
import org.junit.Assert.assertEquals
import org.junit.Test

class FieldTypeTest {
    @Test
    fun eachKindHoldsItsDefault() {
        assertEquals(
            listOf(0, 0L, 0f, 0.0, false, "", ByteString.EMPTY, null, null),
            FieldType.values().map { it.defaultValue },
        )
    }
}
