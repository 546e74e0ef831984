package lifecycle

/** A requester that follows its host's lifecycle; started as soon as it is attached. */
interface NativeStyleLayout {
    fun onStart()
}
