package common

/** A component that takes the data handed to it (MediaFetcher's role as a Glide data consumer). */
interface Component {
    fun accept(data: Any?)
}
