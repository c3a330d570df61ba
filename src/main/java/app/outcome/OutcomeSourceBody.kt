package app.outcome

import org.json.JSONArray

/**
 * The body of an outcome source: the notifications and in-app messages that led to the outcome.
 */
data class OutcomeSourceBody(val notificationIds: JSONArray, val inAppMessagesIds: JSONArray)
