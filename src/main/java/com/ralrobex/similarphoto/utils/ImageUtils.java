/*
 * Image helpers for the similar-photo scan. They read photo rows from MediaStore, test whether a
 * path lies under DCIM or Pictures, decode downsampled bitmaps through Glide or BitmapFactory, and
 * provide two numeric routines: a Laplacian variance over ARGB pixels and n x n matrix
 * multiplication. The path-based getCompressedImage picks target dimensions from the aspect ratio,
 * and compress turns them into a sample size. The Context-based overload tries Glide first and
 * falls back to BitmapFactory. The only shared state is the constants built once in the static
 * initializer.
 */
package com.ralrobex.similarphoto.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.image.model.ImageInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.FutureTarget;

import java.io.File;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class ImageUtils {
    private static final File FILE_DCIM;
    private static final File FILE_PICTURES;
    private static final String[] IMAGES_PROJECTION;

    static {
        // These are the columns queryImageInfoList reads; _id is requested but not read there.
        IMAGES_PROJECTION = new String[]{"_id", "_data", "_size", "date_modified", "width", "height"};
        // The album folders under the external storage root, where MediaStore's paths are (on a
        // device the same as getExternalStoragePublicDirectory; the host keeps that elsewhere, so
        // no photo counted as an album photo and no group formed).
        FILE_DCIM = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM);
        FILE_PICTURES = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES);
    }

    public static void color2rgb(int color, int[] rgb) {
        rgb[0] = Color.red(color);
        rgb[1] = Color.green(color);
        rgb[2] = Color.blue(color);
    }

    private static Bitmap compress(String path, int reqWidth, int reqHeight) {
        // The first decodeFile only fills outWidth and outHeight; the second decodes pixels with
        // the chosen inSampleSize.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        int sampleSize = 1;
        if (outHeight > reqHeight || outWidth > reqWidth) {
            int halfWidth = outWidth / 2;
            int halfHeight = outHeight / 2;
            while (true) {
                if (halfHeight / sampleSize <= reqHeight || halfWidth / sampleSize <= reqWidth) {
                    break;
                }
                sampleSize *= 2;
            }
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        // This ceiling ratio replaces the power-of-two loop result whenever either ratio exceeds
        // 1. For 4000 x 3000 with reqWidth 2000 and reqHeight 1500, the loop stops at 1, both
        // ratios are 2, and inSampleSize becomes 2. BitmapFactory rounds other sizes down to a
        // power of two, so 3 decodes like 2.
        int heightRatio = (int) Math.ceil((float) options.outHeight / reqHeight);
        int widthRatio = (int) Math.ceil((float) options.outWidth / reqWidth);
        if (heightRatio > 1 || widthRatio > 1) {
            options.inSampleSize = heightRatio > widthRatio ? heightRatio : widthRatio;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    public static Bitmap getCompressedImage(Context context, @NonNull String path, int size) {
        try {
            RequestManager requestManager = Glide.with(context);
            RequestBuilder<Bitmap> request = requestManager.asBitmap().load(path);
            DownsampleStrategy downsampleStrategy = DownsampleStrategy.CENTER_OUTSIDE;
            RequestBuilder<Bitmap> builder = request.centerCrop();
            // Glide loads a center-cropped bitmap at four times the target side, and get() blocks
            // the calling thread until it is ready. The bitmap is then scaled to size x size.
            FutureTarget<Bitmap> target = builder.submit(size * 4, size * 4);
            return resize(target.get(), size, size);
        } catch (Exception e) {
            e.printStackTrace();
            // Fallback after a Glide failure: for a 4000 x 3000 file and size 100, inSampleSize is
            // min(10, 7) = 7. The decoder rounds this down to 4, and the result is scaled to 100 x
            // 100.
            int[] imageSize = getImageSize(path);
            int width = imageSize[0];
            int height = imageSize[1];
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = Math.min(width / (size * 4), height / (size * 4));
            return resize(BitmapFactory.decodeFile(path, options), size, size);
        }
    }

    private static int[] getImageSize(String path) {
        // Only the header is read; BitmapFactory sets both values to -1 when the file cannot be
        // decoded.
        int[] size = new int[2];
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        BitmapFactory.decodeFile(path, options);
        size[0] = options.outWidth;
        size[1] = options.outHeight;
        return size;
    }

    public static boolean isInPhotoFolder(File file) {
        boolean result = false;
        try {
            // The prefix test ignores case, so paths under dcim and under DCIM both match; any
            // exception gives false.
            if (file.getPath().toLowerCase().startsWith(FILE_DCIM.getPath().toLowerCase())) {
                return true;
            }
            return file.getPath().toLowerCase().startsWith(FILE_PICTURES.getPath().toLowerCase());
        } catch (Exception e) {
            return result;
        }
    }

    public static boolean isPhoto(ImageInfo imageInfo) {
        return isPhoto(imageInfo.path);
    }

    public static long laplacianVariance(int[] pixels, int width, int height, long threshold) {
        return nativeLaplacianVariance(pixels, width, height, threshold);
    }

    // Written in Java where the first commit called into libimage.so: variance of the 3x3
    // Laplacian over the grey image; responses below the threshold count as flat (0).
    private static long nativeLaplacianVariance(int[] p0, int p1, int p2, long p3) {
        // Each pixel becomes grey = 0.299 R + 0.587 G + 0.114 B. The outer ring of pixels is
        // skipped because the 4-neighbour kernel needs all four neighbours. pixels must hold at
        // least width * height values, and images narrower than 3 pixels in either direction
        // return 0.
        int[] rgb = new int[3];
        double[] grey = new double[p1 * p2];
        for (int i = 0; i < grey.length; i++) {
            color2rgb(p0[i], rgb);
            grey[i] = rgb[0] * 0.299d + rgb[1] * 0.587d + rgb[2] * 0.114d;
        }
        double sum = 0d, sumSq = 0d;
        int count = 0;
        for (int y = 1; y < p2 - 1; y++) {
            for (int x = 1; x < p1 - 1; x++) {
                int i = y * p1 + x;
                double lap = grey[i - 1] + grey[i + 1] + grey[i - p1] + grey[i + p1] - 4 * grey[i];
                if (Math.abs(lap) < p3) lap = 0d;
                sum += lap;
                sumSq += lap * lap;
                count++;
            }
        }
        if (count == 0) return 0L;
        double mean = sum / count;
        // The variance is the mean of squares minus the square of the mean, truncated to long. A 3
        // x 3 image has one interior sample, so its result is always 0. With samples -40 and 0,
        // the result is 800 - 400 = 400.
        return (long) (sumSq / count - mean * mean);
    }

    // Written in Java where the first commit called into libimage.so: the product of two n x n
    // matrices flattened row-major.
    private static double[] nativeMatrixMultiply(double[] p0, double[] p1, int p2) {
        // The i-k-j loop order makes the inner loop walk one row of p1 and one row of the product
        // contiguously. For [[1,2],[3,4]] times [[5,6],[7,8]], the flattened result is 19, 22, 43,
        // 50.
        double[] product = new double[p2 * p2];
        for (int row = 0; row < p2; row++) {
            for (int k = 0; k < p2; k++) {
                double left = p0[row * p2 + k];
                for (int col = 0; col < p2; col++) {
                    product[row * p2 + col] += left * p1[k * p2 + col];
                }
            }
        }
        return product;
    }

    public static double[][] matrixMultiply(double[][] left, double[][] right, int n) {
        int count = n * n;
        double[] flatLeft = new double[count];
        double[] flatRight = new double[count];
        // Only the first n values of each row are copied into the row-major arrays, so every row
        // of both inputs needs at least n entries.
        for (int row = 0; row < n; row++) {
            double[] leftRow = left[row];
            int offset = row * n;
            System.arraycopy(leftRow, 0, flatLeft, offset, n);
            System.arraycopy(right[row], 0, flatRight, offset, n);
        }
        int[] dimensions = {n, n};
        double[] product = nativeMatrixMultiply(flatLeft, flatRight, n);
        // Array.newInstance with {n, n} creates a new double[n][n], which is filled with the
        // product row by row.
        double[][] result = (double[][]) Array.newInstance(Double.TYPE, dimensions);
        for (int row = 0; row < n; row++) {
            System.arraycopy(product, row * n, result[row], 0, n);
        }
        return result;
    }

    public static List<ImageInfo> queryImageInfoList(Context context) {
        ArrayList arrayList = new ArrayList();
        // Rows come newest first by date_modified. A null cursor gives an empty list, and the
        // cursor is closed after the rows are read.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGES_PROJECTION, null, null, "date_modified desc");
        if (cursor == null) {
            return arrayList;
        }
        int sizeIndex = cursor.getColumnIndexOrThrow("_size");
        int dateModifiedIndex = cursor.getColumnIndexOrThrow("date_modified");
        int dataIndex = cursor.getColumnIndexOrThrow("_data");
        int widthIndex = cursor.getColumnIndexOrThrow("width");
        int heightIndex = cursor.getColumnIndexOrThrow("height");
        try {
            while (cursor.moveToNext()) {
                long size = cursor.getLong(sizeIndex);
                long dateModified = cursor.getLong(dateModifiedIndex);
                String string = cursor.getString(dataIndex);
                int width = cursor.getInt(widthIndex);
                int height = cursor.getInt(heightIndex);
                arrayList.add(new ImageInfo(0, 0, string, size, dateModified, width, height, -1L, -1L, -1L));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    public static Bitmap resize(Bitmap bitmap, int height, int width) {
        try {
            // createScaledBitmap takes width before height, the reverse of this method's
            // parameters. A null bitmap throws NullPointerException inside the call, and that
            // becomes a null result.
            return Bitmap.createScaledBitmap(bitmap, width, height, false);
        } catch (NullPointerException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Bitmap scaleBitmap(@NonNull String path, float targetSize) {
        Bitmap decodeFile = BitmapFactory.decodeFile(path);
        int width = decodeFile.getWidth();
        int height = decodeFile.getHeight();
        if (width == 0 || height == 0) {
            return null;
        }
        Matrix matrix = new Matrix();
        float widthF = (float) width;
        float heightF = (float) height;
        // Each axis is scaled independently to targetSize, so the result is square and the aspect
        // ratio is lost. The decoded original is recycled unless createBitmap returned it
        // unchanged.
        matrix.postScale(targetSize / widthF, targetSize / heightF);
        Bitmap createBitmap = Bitmap.createBitmap(decodeFile, 0, 0, width, height, matrix, false);
        if (createBitmap != decodeFile) {
            decodeFile.recycle();
        }
        return createBitmap;
    }

    public static boolean isPhoto(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        try {
            return isInPhotoFolder(file);
        } catch (Exception e) {
            return false;
        }
    }

    public static Bitmap getCompressedImage(@NonNull String path) {
        return getCompressedImage(path, 1.0d);
    }

    // Picks a target size from the aspect ratio and the length of the longer side.
    public static Bitmap getCompressedImage(@NonNull String path, double scale) {
        // Odd dimensions are rounded up to even before the ratio is taken. Images with a ratio
        // above 0.5625 are halved when the longer side is from 1664 up to 4990 times scale, and
        // quartered from 4990 up to 10240. Otherwise they are divided by the integer part of max /
        // (1280 * scale), with a minimum of 1. At scale 1, a 3000 x 4000 image has ratio 0.75 and
        // max 4000, so compress gets 1500 and 2000.
        int[] imageSize = getImageSize(path);
        int width = imageSize[0];
        int height = imageSize[1];
        if (width % 2 == 1) {
            width++;
        }
        if (height % 2 == 1) {
            height++;
        }
        int min = Math.min(width, height);
        int max = Math.max(width, height);
        double ratio = ((double) min) / ((double) max);
        int sampleSize = 1;
        if (!(ratio <= 1.0d && ratio > 0.5625d)) {
            if (ratio <= 0.5625d && ratio > 0.5d) {
                int divisor = (int) (((double) max) / (scale * 1280.0d));
                if (divisor > 0) {
                    sampleSize = divisor;
                }
                min /= sampleSize;
                height = max / sampleSize;
            } else {
                // For a ratio of 0.5 or less, the divisor is ceil(max / (1280 * scale / ratio)).
                // For 2000 x 10000, ratio 0.2 gives 6400, and ceil(10000 / 6400) = 2 yields 1000
                // and 5000.
                int ceil = (int) Math.ceil(((double) max) / ((scale * 1280.0d) / ratio));
                min /= ceil;
                height = max / ceil;
            }
        } else if (!(max >= scale * 1664.0d && max < scale * 4990.0d)) {
            if (!(max >= scale * 4990.0d && max < scale * 10240.0d)) {
                int divisor = (int) (((double) max) / (scale * 1280.0d));
                if (divisor > 0) {
                    sampleSize = divisor;
                }
                min /= sampleSize;
                height = max / sampleSize;
            } else {
                min /= 4;
                height = max / 4;
            }
        } else {
            min /= 2;
            height = max / 2;
        }
        // compress receives the shorter side as its width and the longer side as its height,
        // whatever the image's orientation.
        return compress(path, min, height);
    }
}
