package h2;

import com.facebook.x_2;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

/**
 * One hold of an {@link x_2} lock: taken in the constructor, given back by {@link #release()}.
 * Threads of this process queue on the lock's monitor, other processes on the lock file.
 */
public final class FileLockGuard {
    public final x_2 owner;
    public final boolean exclusive;
    private RandomAccessFile file;
    private FileLock fileLock;
    private boolean released;

    public FileLockGuard(x_2 owner, boolean exclusive, int flags) {
        this.owner = owner;
        this.exclusive = exclusive;
        owner.lock.lock();
        try {
            // The lock file may be missing or unwritable (another user, a full disk); the process
            // lock above still orders the threads of this process.
            owner.file.getParentFile().mkdirs();
            file = new RandomAccessFile(owner.file, "rw");
            FileChannel channel = file.getChannel();
            fileLock = channel.lock(0L, Long.MAX_VALUE, !exclusive);
        } catch (IOException | RuntimeException e) {
            closeFile();
        }
    }

    private void closeFile() {
        try {
            if (fileLock != null) {
                fileLock.release();
            }
        } catch (IOException ignored) {
        }
        try {
            if (file != null) {
                file.close();
            }
        } catch (IOException ignored) {
        }
        fileLock = null;
        file = null;
    }

    public void release() {
        if (released) {
            return;
        }
        released = true;
        closeFile();
        owner.lock.unlock();
    }
}
