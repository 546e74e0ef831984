package hash

import android.graphics.Bitmap
import com.ralrobex.similarphoto.utils.ImageUtils
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sqrt

/**
 * Perceptual hash of one colour channel (0 red, 1 green, 2 blue) of a bitmap: the channel is
 * scaled to 32x32, transformed with a 2-D DCT, and each of the 8x8 lowest frequencies becomes one
 * bit, set when the coefficient is above their mean (the DC term left out). -1 means no hash.
 */
object PHashUtils {
    private const val SIZE = 32
    private const val LOW = 8

    private val dct: Array<DoubleArray> by lazy {
        Array(SIZE) { u ->
            val scale = if (u == 0) sqrt(1.0 / SIZE) else sqrt(2.0 / SIZE)
            DoubleArray(SIZE) { x -> scale * cos((2 * x + 1) * u * PI / (2 * SIZE)) }
        }
    }

    private val dctTransposed: Array<DoubleArray> by lazy {
        Array(SIZE) { x -> DoubleArray(SIZE) { u -> dct[u][x] } }
    }

    @JvmStatic
    fun calcHash(bitmap: Bitmap?, channel: Int): Long {
        if (bitmap == null || bitmap.isRecycled) return -1L
        val scaled = Bitmap.createScaledBitmap(bitmap, SIZE, SIZE, true)
        val pixels = IntArray(SIZE * SIZE)
        scaled.getPixels(pixels, 0, SIZE, 0, 0, SIZE, SIZE)
        if (scaled !== bitmap) scaled.recycle()

        val rgb = IntArray(3)
        val values = Array(SIZE) { y ->
            DoubleArray(SIZE) { x ->
                ImageUtils.color2rgb(pixels[y * SIZE + x], rgb)
                rgb[channel].toDouble()
            }
        }
        val freq = ImageUtils.matrixMultiply(ImageUtils.matrixMultiply(dct, values, SIZE), dctTransposed, SIZE)

        var sum = 0.0
        for (u in 0 until LOW) for (v in 0 until LOW) if (u != 0 || v != 0) sum += freq[u][v]
        val mean = sum / (LOW * LOW - 1)
        var hash = 0L
        for (u in 0 until LOW) {
            for (v in 0 until LOW) {
                if (freq[u][v] > mean) hash = hash or (1L shl (u * LOW + v))
            }
        }
        return hash
    }
}
