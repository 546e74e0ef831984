package flowdata

/**
 * The header card of a data-usage list, in bytes (-1 when the system query failed): today's
 * total, today's download and upload, and this month's total.
 */
data class FlowSummary(
    val total: Long,
    val download: Long,
    val upload: Long,
    val monthTotal: Long,
)
