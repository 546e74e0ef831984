/*
 * Measures network quality on the IO dispatcher with three suspend functions that share
 * NetworkConfig. startDetailPing runs the system ping binary, reads its output line by line, paces
 * per-reply callbacks and builds a PingDetailInfo from the summary line. download reads a response
 * stream for a fixed time window and feeds each chunk to a SpeedCalculator. upload lets an
 * UploadBody push bytes through the same calculator. Both speed functions return null if the
 * coroutine is cancelled and otherwise return the average computed from calculator.totalBytes and
 * the elapsed time.
 */
package com.manager.brilliant.cimini.function.networkspeed

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.internal.closeQuietly

/**
 * Returns null when ping output cannot be read, or when no summary line containing "packets"
 * appears.
 */
suspend fun startDetailPing(
    count: Int,
    perCall: ((Float) -> Unit)?
): PingDetailInfo? = withContext(Dispatchers.IO) {
    var reader: BufferedReader? = null
    val runtime = Runtime.getRuntime()
    val command =
        "/system/bin/ping -c $count www.baidu.com"
    val pingResults = ArrayList<PingResult>()
    var pingDetailInfo: PingDetailInfo? = null
    try {
        val process = runtime.exec(command)
        reader = BufferedReader(InputStreamReader(process.inputStream))
        var str = reader.readLine()
        var start = System.currentTimeMillis()
        while (str != null) {
            if (str.contains("time=")) {
                // report at most one ping result per second
                val end = System.currentTimeMillis()
                // Spaces callbacks at least one second apart: a reply read 300 ms after the
                // previous one waits another 700 ms.
                if (end - start <= 1000) {
                    delay(1000 - (end - start))
                }
                val timeIndex = str.indexOf("time=")
                // Reads the four characters after "time=", so "time=23.4 ms" gives 23.4.
                val time = str.substring(timeIndex + 5, timeIndex + 9).toFloat()
                pingResults.add(PingResult(time))
                perCall?.invoke(time)
                start = System.currentTimeMillis()
            }
            // The summary line is parsed by NetworkConfig, and the per-reply times are attached to
            // the result below.
            if (str.contains("packets")) {
                pingDetailInfo =
                    NetworkConfig.parsePingResult(count, str)
            }
            str = reader.readLine()
        }
        try {
            reader.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (pingDetailInfo != null) {
            pingDetailInfo.preReceivedPacket = pingResults
            var total = 0f
            for (pingResult in pingResults) {
                total += pingResult.ping
            }
            // The average is the mean of the parsed reply times; with no replies the Float
            // division 0f/0 yields NaN.
            pingDetailInfo.average = total / pingResults.size
        }
        // Holds the result for one more second before returning it.
        delay(1000)
        pingDetailInfo
    } catch (e: IOException) {
        e.printStackTrace()
        if (reader != null) {
            try {
                reader.close()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
        null
    } catch (e2: Throwable) {
        if (reader != null) {
            try {
                reader.close()
            } catch (e3: Exception) {
                e3.printStackTrace()
            }
        }
        throw e2
    }
}

suspend fun download(
    callTime: Long,
    downloadTime: Long,
    perCall: ((Float) -> Unit)?
): DownloadInfo? = withContext(Dispatchers.IO) {
    val url = NetworkConfig.downloadUrl
    if (url.isNullOrEmpty()) {
        return@withContext null
    }
    // The request is tagged "download".
    val request = Request.Builder().tag("download").url(url).get().build()
    val buffer = ByteArray(8192)
    var len = 0
    val calculator = SpeedCalculator(callTime, downloadTime, perCall)
    val startTime = calculator.startTime
    try {
        val body = NetworkConfig.httpClient.newCall(request).execute().body ?: return@withContext null
        val stream = body.byteStream() ?: return@withContext null
        // Reads in 8 KB chunks until the stream ends, the coroutine is cancelled, or the time
        // window is used up.
        while (stream.read(buffer).also { len = it } > 0) {
            if (!isActive) {
                return@withContext null
            }
            val now = System.currentTimeMillis()
            // Ends the read once the elapsed milliseconds reach calculator.totalLength, even if
            // data remains.
            if (now - startTime >= calculator.totalLength) {
                break
            }
            calculator.update(len, now)
        }
        try {
            stream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    val now = System.currentTimeMillis()
    val average = SpeedCalculator.calculateSpeed(calculator.totalBytes, now - startTime, calculator.decimalFormat)
    // keep reporting the average until the test duration has elapsed
    while (System.currentTimeMillis() - calculator.startTime < calculator.totalLength) {
        delay(callTime)
        if (!isActive) {
            return@withContext null
        }
        val speed = calculator.decimalFormat.format(average).toFloat()
        perCall?.invoke(speed)
    }
    if (!isActive) {
        return@withContext null
    }
    DownloadInfo(average)
}

suspend fun upload(
    callTime: Long,
    uploadTime: Long,
    perCall: ((Float) -> Unit)?
): UploadInfo? = withContext(Dispatchers.IO) {
    val calculator = SpeedCalculator(callTime, uploadTime, perCall)
    // The isActive lambda lets UploadBody check whether the coroutine has been cancelled while the
    // request body is being written.
    val uploadBody = UploadBody(calculator) { isActive }
    val url = NetworkConfig.uploadUrl ?: return@withContext null
    val request = Request.Builder().url(url).tag("upload").post(uploadBody).build()
    val call = NetworkConfig.httpClient.newCall(request)
    try {
        // Blocks until the request completes, while UploadBody adds the bytes it sends to
        // calculator.totalBytes. The response body is closed unread.
        val body = call.execute().body
        if (body != null) {
            body.closeQuietly()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    if (!isActive) {
        return@withContext null
    }
    val now = System.currentTimeMillis()
    // The speed comes from the bytes counted during the upload over the time since
    // calculator.startTime.
    val average = SpeedCalculator.calculateSpeed(calculator.totalBytes, now - calculator.startTime, calculator.decimalFormat)
    UploadInfo(average)
}
