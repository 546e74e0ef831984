package logging;

/**
 * Stand-in for Firebase Crashlytics' log file store (FileLogStore): append a timed line, read the
 * log back, close the file.
 */
public interface LogStore {
    void write(long timestamp, String message);

    String readLog();

    void close();
}
