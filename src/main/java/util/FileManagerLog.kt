package util

/**
 * Number helpers of the battery recorder.
 */
object FileManagerLog {
    /**
     * The mean of the values, or 0 when there are none.
     */
    fun average(values: Collection<Double>): Double =
        if (values.isEmpty()) 0.0 else values.sum() / values.size
}
