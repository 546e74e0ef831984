package okio

import okio.internal.g_2
import java.io.File
import java.nio.file.Path
import java.nio.file.Paths

/**
 * An immutable byte string representing a filesystem path.
 */
class c0_2(bytes: ByteString) : Comparable<c0_2> {
  /** The underlying bytes that this path references. */
  @JvmField
  val a: ByteString = bytes

  /**
   * The list of path segments that make up this path, split at each slash or backslash after the
   * root.
   */
  fun a(): ArrayList<ByteString> {
    val result = ArrayList<ByteString>()
    // -1 means there is no root, so splitting starts at byte 0. A backslash right after the root
    // is skipped so that it does not produce an empty first segment.
    var segmentStart = g_2.a(this)
    if (segmentStart == -1) {
      segmentStart = 0
    } else if (segmentStart < a.size && a[segmentStart] == '\\'.code.toByte()) {
      // One off to ignore the leading slash.
      segmentStart++
    }
    run {
      var i = segmentStart
      val limit = a.size
      // Each slash or backslash closes a segment. Adjacent separators give an empty segment, so
      // "a//b" yields a, an empty segment, then b.
      while (i < limit) {
        if (a[i] == '/'.code.toByte() || a[i] == '\\'.code.toByte()) {
          result.add(a.substring(segmentStart, i))
          segmentStart = i + 1
        }
        i++
      }
    }
    // The last segment has no closing separator. A trailing separator adds nothing, so "a/b/"
    // yields a and b.
    if (segmentStart < a.size) {
      result.add(a.substring(segmentStart, a.size))
    }
    return result
  }

  /**
   * Returns the path that contains this path, or null if this path has no parent.
   */
  fun b(): c0_2? {
    if (this.a == g_2.d_3 ||
      this.a == g_2.a_4 ||
      this.a == g_2.b ||
      (this.a.endsWith(g_2.e) &&
        (this.a.size == 2 ||
          this.a.rangeEquals(this.a.size - 3, g_2.a_4, 0, 1) ||
          this.a.rangeEquals(this.a.size - 3, g_2.b, 0, 1)))
    ) return null

    // a_4 is searched first, and b only when a_4 never occurs.
    val slashIndex = this.a.lastIndexOf(g_2.a_4).takeUnless { it == -1 }
      ?: this.a.lastIndexOf(g_2.b)
    val length = this.a.size
    return when (slashIndex) {
      // With a volume letter the parent keeps the first slash.
      2 -> if (f() == null) Path@ c0_2(a.substring(0, slashIndex)) else {
        // A path of exactly three bytes has no parent. A longer one keeps its first three bytes:
        // the letter, the colon and the separator.
        if (length == 3) null else c0_2(
          a.substring(0, 3)
        )
      }
      -1 -> if (f() == null) {
        c0_2(g_2.d_3)
      } else {
        // A bare volume letter has no parent.
        if (length == 2) null else c0_2(a.substring(0, 2))
      }
      1 -> if (this.a.startsWith(g_2.b)) {
        null
      } else {
        c0_2(a.substring(0, 1))
      }
      // A lone leading separator is kept as the parent.
      0 -> c0_2(a.substring(0, 1))
      else -> c0_2(a.substring(0, slashIndex))
    }
  }

  /**
   * Resolves the child path [child] against this path.
   */
  fun c(child: String): c0_2 {
    val buffer = j_2()
    buffer.k0(child)
    return g_2.b(this, g_2.d(buffer, false), false)
  }

  /**
   * This uses byte order, so compareTo returns 0 exactly when equals is true.
   */
  override fun compareTo(other: c0_2) = a.compareTo(other.a)

  fun d(): File {
    // The path goes through toString(), so its bytes are decoded as UTF-8 first.
    return File(toString())
  }

  fun e(): Path {
    return Paths.get(toString())
  }

  /**
   * Returns true if `other` is not null, is a [c0_2], and its underlying bytes [a]
   * exactly match those of this [c0_2].
   */
  override fun equals(other: Any?): Boolean = other is c0_2 && other.a == a

  /** Returns the volume letter of a path that starts with one and a colon, or null. */
  fun f(): Char? {
    if (this.a.indexOf(g_2.a_4) == -1 &&
      this.a.size >= 2 &&
      this.a[1] == ':'.code.toByte()
    ) {
      // toUByte avoids sign extension. Byte 0xC3 becomes 195, not -61, and then fails the letter
      // test.
      val c = this.a[0].toUByte().toInt().toChar()
      return if (c in 'a'..'z' || c in 'A'..'Z') {
        c
      } else {
        null
      }
    }
    return null
  }

  /** Returns an opaque integer hash code. No guarantees are made as to what this hash code is.  */
  override fun hashCode() = a.hashCode()

  /** Returns the bytes of this path decoded as UTF-8.  */
  override fun toString() = a.utf8()

  companion object {
    /** The platform's name separator.  */
    @JvmField
    val b: String = File.separator
  }
}
