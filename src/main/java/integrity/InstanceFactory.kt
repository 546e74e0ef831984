package integrity

/** Creates the instance a registry entry stands for. */
interface InstanceFactory {
    fun create(): Any
}
