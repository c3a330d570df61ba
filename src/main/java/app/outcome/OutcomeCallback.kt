/*
 * Declares a single reporting method that takes a string, an int, an InfluenceChannel and a
 * handler.
 */
package app.outcome

import c.d.z2

public interface OutcomeCallback {
    fun report(s: String, i: Int, channel: InfluenceChannel, handler: z2)
}
