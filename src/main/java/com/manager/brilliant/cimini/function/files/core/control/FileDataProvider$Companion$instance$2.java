package com.manager.brilliant.cimini.function.files.core.control;

import kotlin.jvm.functions.Function0;

/**
 * Initializer of {@link FileDataProvider#instance}: creates the one provider of the process.
 */
public final class FileDataProvider$Companion$instance$2 implements Function0<FileDataProvider> {
    public static final FileDataProvider$Companion$instance$2 INSTANCE = new FileDataProvider$Companion$instance$2();

    @Override
    public FileDataProvider invoke() {
        return new FileDataProvider();
    }
}
