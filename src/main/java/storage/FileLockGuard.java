package storage;

import android.app.Application;

import com.google.protobuf.nano.MessageNano;
import com.zenralix.midevex.proto.nano.RTBProto;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.concurrent.TimeUnit;

/**
 * The cache of the RTB catch-all price ranges, by page: one file per page under the app's files,
 * read and written under a file lock (other processes use it too), valid for the given number of
 * hours after it was written. url is where the prices are asked for.
 */
public final class FileLockGuard {
    public final long validMillis;
    public final Application application;
    public String url;

    public FileLockGuard(int validHours, Application application, String url) {
        this.validMillis = TimeUnit.HOURS.toMillis(validHours);
        this.application = application;
        this.url = url;
    }

    private File fileOf(String key) {
        File dir = new File(application.getFilesDir(), "midevex_catch_all_price");
        dir.mkdirs();
        return new File(dir, Integer.toHexString(key.hashCode()) + ".bin");
    }

    /** The cached price range of the page; null when none is cached or it is too old. */
    public RTBProto.RTBCatchAllPriceResponse getCached(String key) {
        File file = fileOf(key);
        if (!file.exists() || System.currentTimeMillis() - file.lastModified() > validMillis) {
            return null;
        }
        try (RandomAccessFile access = new RandomAccessFile(file, "rw");
             FileChannel channel = access.getChannel();
             FileLock ignored = channel.lock()) {
            byte[] bytes = new byte[(int) access.length()];
            access.readFully(bytes);
            return RTBProto.RTBCatchAllPriceResponse.parseFrom(bytes);
        } catch (Throwable t) {
            return null;
        }
    }

    public void putCached(String key, RTBProto.RTBCatchAllPriceResponse response) {
        try (RandomAccessFile access = new RandomAccessFile(fileOf(key), "rw");
             FileChannel channel = access.getChannel();
             FileLock ignored = channel.lock()) {
            byte[] bytes = MessageNano.toByteArray(response);
            access.setLength(0L);
            access.write(bytes);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
