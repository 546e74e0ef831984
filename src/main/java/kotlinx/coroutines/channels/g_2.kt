package kotlinx.coroutines.channels

/**
 * A channel for callbacks that cannot suspend: a(element) offers the element without suspending
 * (trySend) and drops it when the channel is closed or full.
 */
class g_2<E>(private val channel: SendChannel<E>) : p_2<E>, SendChannel<E> by channel {

    fun a(element: E) {
        channel.trySend(element)
    }
}
