package app.outcome

import app.outcome.b_2
import c.d.z2

/**
 * A single-method interface, so an object expression can implement it inline.
 */
public interface OutcomeCallback {
    fun report(s: String, i: Int, channel: b_2, handler: z2)
}
