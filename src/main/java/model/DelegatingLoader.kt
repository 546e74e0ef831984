package model

/** A loader that passes the model on to another loader ([kind] picks how the model is mapped). */
class DelegatingLoader(@JvmField val delegate: Loader, @JvmField val kind: Int) : Loader
