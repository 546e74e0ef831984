/*
 * Holds a single WhatsAppManagerFileRepo, created once per holder instance and exposed as a final
 * field.
 */
package com.manager.brilliant.cimini.function.clean.whatsapp.manager;

public final class WhatsAppCleanerHolder {
    public final WhatsAppManagerFileRepo cleaner = new WhatsAppManagerFileRepo();
}
