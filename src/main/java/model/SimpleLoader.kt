package model

import util.Adapter

/** A loader that hands the model itself to the adapter ([kind] picks the adapter's branch). */
class SimpleLoader(@JvmField val adapter: Adapter, @JvmField val kind: Int) : Loader
