/*
 * Checks the text of OutcomeSource: each body appears as its data-class string, or null when
 * absent, inside OSOutcomeSource{...}, so a JSONArray prints as its JSON text.
 */
package app.outcome

import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test

class OutcomeSourceTest {
    @Test
    fun printsEachBodyOrNull() {
        val body = OutcomeSourceBody(JSONArray(listOf("n1")), JSONArray())
        assertEquals("OSOutcomeSource{directBody=null, indirectBody=null}", OutcomeSource(null, null).toString())
        assertEquals(
            "OSOutcomeSource{directBody=OutcomeSourceBody(notificationIds=[\"n1\"], inAppMessagesIds=[]), indirectBody=null}",
            OutcomeSource(body, null).toString()
        )
    }
}
