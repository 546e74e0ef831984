package transform

import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation
import kotlin.math.min

/**
 * Thumbnail of a video frame or picture: the largest centred square of the image.
 */
class ThumbnailTransformation : Transformation {
    override val cacheKey: String = javaClass.name

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val side = min(input.width, input.height)
        if (side == input.width && side == input.height) return input
        return Bitmap.createBitmap(input, (input.width - side) / 2, (input.height - side) / 2, side, side)
    }
}
