package app.outcome

/**
 * The channel that an influence came through.
 */
enum class InfluenceChannel { IAM, NOTIFICATION }
