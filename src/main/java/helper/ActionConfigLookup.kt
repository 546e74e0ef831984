package helper

import android.app.ActivityManager
import android.content.Context
import android.os.Environment
import android.os.StatFs
import com.manager.brilliant.cimini.function.util.FormattedSize
import com.manager.brilliant.cimini.function.util.StorageItem
import com.manager.brilliant.cimini.function.util.StorageUsage
import t3.AppLocator
import java.util.Locale

/**
 * Reads the device figures the home screen shows: the internal storage (disk) in use and the
 * memory (RAM) in use, each as a [StorageUsage] with 1000- and 1024-based sizes.
 */
object ActionConfigLookup {

    /**
     * The figure shown before the first read: nothing used of nothing. [flags] is the
     * default-argument mask the callers pass; every field takes its default.
     */
    @JvmStatic
    fun defaultStorage(flags: Int): StorageUsage {
        val zero = item(0L)
        return StorageUsage(zero, zero, zero, 0)
    }

    /** Internal storage (the data partition): used, total and free bytes. */
    @JvmStatic
    fun readInternalStorage(): StorageUsage {
        val stat = StatFs(Environment.getDataDirectory().path)
        val total = stat.blockCountLong * stat.blockSizeLong
        val free = stat.availableBlocksLong * stat.blockSizeLong
        return usage(total, free)
    }

    /** Memory (RAM): used, total and available bytes from ActivityManager. */
    @JvmStatic
    fun readExternalStorage(): StorageUsage {
        val manager = AppLocator.getContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val info = ActivityManager.MemoryInfo()
        manager.getMemoryInfo(info)
        return usage(info.totalMem, info.availMem)
    }

    private fun usage(total: Long, free: Long): StorageUsage {
        val used = (total - free).coerceAtLeast(0L)
        val progress = if (total > 0) (used * 100 / total).toInt() else 0
        return StorageUsage(item(used), item(total), item(free), progress)
    }

    private fun item(size: Long) = StorageItem(size, format(size, 1000.0), format(size, 1024.0))

    private fun format(size: Long, base: Double): FormattedSize {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var value = size.toDouble()
        var unit = 0
        while (value >= base && unit < units.size - 1) {
            value /= base
            unit++
        }
        val text = if (unit == 0) value.toLong().toString() else String.format(Locale.US, "%.1f", value)
        return FormattedSize(text, units[unit])
    }
}
