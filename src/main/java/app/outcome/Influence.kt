/*
 * Holds an influence id paired with its InfluenceChannel, both fixed at construction.
 */
package app.outcome

public open class Influence {
    val influenceId: String
    val channel: InfluenceChannel

    constructor(influenceId: String, channel: InfluenceChannel) {
        this.influenceId = influenceId
        this.channel = channel
    }
}
