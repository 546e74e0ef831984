package lifecycle

/** Tracks the lifecycle requesters attached to it. */
interface Tracker {
    fun addListener(requester: NativeStyleLayout)

    fun removeListener(requester: NativeStyleLayout)
}
