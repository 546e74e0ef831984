/*
 * Names an AdConfigEntity subtype that adds no methods of its own.
 */
package module.api;

public interface ModuleItem extends AdConfigEntity {
}
