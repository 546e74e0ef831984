package kotlinx.coroutines.channels

/**
 * The app's sending end of a channel, handed to Java callbacks (the Adjust listeners, the
 * activity callbacks). g_2 is its implementation.
 */
interface p_2<E> : SendChannel<E>
