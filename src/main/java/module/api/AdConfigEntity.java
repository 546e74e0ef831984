package module.api;

/**
 * Marker type of ad configuration items; ModuleItem extends it.
 */
public interface AdConfigEntity {
}
