package u5;

/**
 * Told on the main looper after the preference store reloaded its base file.
 */
public interface StorageChangeListener {
    void onStorageChanged();
}
