package adapi;

/**
 * A holder of the extra keys that can be read from a loaded ad's response metadata
 * ({@code AdSourceKeys}); nothing reads them through this type yet.
 */
public interface ExtraKeysProvider {
}
