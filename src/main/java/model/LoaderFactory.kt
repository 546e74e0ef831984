package model

/** Builds the loader of one model/data pair, with the multi-factory for delegating loaders. */
interface LoaderFactory {
    fun build(multiFactory: MultiLoaderFactory): Loader
}
