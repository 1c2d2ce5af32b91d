/*
 * Checks that Moshi's Kotlin adapter gives an absent checked field each model's own default, true
 * for ChannelItem and false for CheckBoxItem, and keeps a value that is given.
 */
package com.brimemex.ppx.ui.model

import app.core.JsonParser
import app.core.ListTypeToken
import org.junit.Assert.assertEquals
import org.junit.Test

class ModelJsonTest {
    @Test
    fun missingCheckedTakesEachModelsDefaultAndAGivenOneIsKept() {
        assertEquals(
            listOf(ChannelItem("a", 1, true), ChannelItem("b", 2, false)),
            JsonParser().fromJson("""[{"name":"a","type":1},{"name":"b","type":2,"checked":false}]""", ListTypeToken(2)),
        )
        val checkBoxes = JsonParser.MOSHI.adapter(CheckBoxItem::class.java)
        assertEquals(CheckBoxItem("t", "k", false), checkBoxes.fromJson("""{"title":"t","key":"k"}"""))
        assertEquals(CheckBoxItem("t", "k", true), checkBoxes.fromJson("""{"title":"t","key":"k","checked":true}"""))
    }
}
