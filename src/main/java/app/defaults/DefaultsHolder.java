/*
 * Interface constant that gives implementers direct access to the Defaults singleton.
 */
package app.defaults;

public interface DefaultsHolder {

    Defaults DEFAULTS = Defaults.INSTANCE;
}
