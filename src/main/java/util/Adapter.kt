package util

/** Adapts a model for a loader: [owner] is the object it serves, [kind] picks the branch. */
class Adapter(@JvmField val owner: Any, @JvmField val kind: Int)
