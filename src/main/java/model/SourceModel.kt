package model

/** The model of a media source opened as a stream (an url or a resource). */
class SourceModel(@JvmField val source: Any? = null)
