/*
 * Supplies the request body for the upload leg of the speed test. OkHttp calls writeTo, which
 * writes 8192-byte chunks of zeros into the sink until a time limit passes or the byte cap is
 * reached. Each chunk is reported to the shared SpeedCalculator when reportCondition returns true.
 */
package com.manager.brilliant.cimini.function.networkspeed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class UploadBody extends RequestBody {
    public final SpeedCalculator stats;
    public final kotlin.jvm.functions.Function0 reportCondition;

    public UploadBody(SpeedCalculator stats, kotlin.jvm.functions.Function0 reportCondition) {
        this.stats = stats;
        this.reportCondition = reportCondition;
    }

    @Override
    public final MediaType contentType() {
        return MediaType.Companion.get("multipart/form-data");
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        byte[] buffer = new byte[8192];
        int read = 8192;

        // 写入空数据，直到达到大小上限或测速时间用完
        while (read > 0) {
            // Stops once the milliseconds elapsed since stats.startTime reach stats.totalLength.
            if (System.currentTimeMillis() - stats.startTime >= stats.totalLength) break;
            sink.write(buffer, 0, read);
            // Bytes are counted only when the callback returns true, so writes it rejects do not
            // add to stats.totalBytes.
            if ((Boolean) reportCondition.invoke()) {
                stats.update(read, System.currentTimeMillis());
            }
            // The next chunk shrinks to whatever is left of the 1048576000-byte cap, and the loop
            // ends when that remainder reaches zero.
            read = (int) Math.min(8192, 1048576000L - stats.totalBytes);
        }
    }

    @Override
    public final long contentLength() {
        return 1048576000L;
    }
}
