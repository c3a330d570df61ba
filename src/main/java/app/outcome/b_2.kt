package app.outcome

/**
 * The channel that an influence came through.
 */
enum class b_2 { IAM, NOTIFICATION }
