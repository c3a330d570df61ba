package app.outcome

import app.outcome.b_2

/**
 * Both fields are vals, fixed at construction and never reassigned.
 */
public open class Influence {
    val influenceId: String
    val channel: b_2

    constructor(influenceId: String, channel: b_2) {
        this.influenceId = influenceId
        this.channel = channel
    }
}
