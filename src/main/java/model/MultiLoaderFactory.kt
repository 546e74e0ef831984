package model

/** Gives the registered loader of a model class to data class pair. */
interface MultiLoaderFactory {
    fun build(modelClass: Class<*>, dataClass: Class<*>): Loader
}
