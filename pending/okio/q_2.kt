package okio

/** A file system that passes through all methods to another file system.  */
abstract class q_2(delegate: y_2) : p_2() {
  /** The target of this forwarding file system.  */
  @JvmField
  val b: p_2 = delegate

  /**
   * Every call goes straight to b. These overrides are final, so subclasses cannot change them.
   */
  final override fun a(file: c0_2) =
    b.a(file)

  final override fun b(source: c0_2, target: c0_2) =
    b.b(source, target)

  final override fun c(file: c0_2) =
    b.c(file)

  final override fun d(path: c0_2) =
    b.d(path)

  /**
   * Returns a new list sorted by path byte order.
   */
  final override fun g(dir: c0_2): MutableList<c0_2> =
    b.g(dir).toMutableList().sorted().toMutableList()

  final override fun h(dir: c0_2): MutableList<c0_2>? =
    b.h(dir)?.toMutableList()?.sorted()?.toMutableList()

  final override fun j(path: c0_2): com.google.firebase.crashlytics.internal.common.p_2? {
    // A null from the delegate is passed on. Metadata without a symlink target is returned as it
    // is.
    val metadata = b.j(path) ?: return null

    // Return a copy of the metadata when it carries a symlink target.
    if (metadata.d_3 != null) {
      return com.google.firebase.crashlytics.internal.common.p_2(
        metadata.b,
        metadata.c,
        metadata.d_3 as c0_2,
        metadata.e as Long?,
        metadata.f as Long?,
        metadata.g as Long?,
        metadata.h as Long?,
        metadata.i as Map<*, *>
      )
    }
    return metadata
  }

  final override fun k(file: c0_2) =
    b.k(file)

  final override fun m(file: c0_2) =
    b.m(file)

  override fun toString() = "${this::class.simpleName}($b)"
}
