package com.manager.brilliant.cimini.function.files.core.control;

import kotlin.jvm.functions.Function0;

/**
 * Initializer of {@link FileManagerDataProvider#instance}: creates the one holder of the process.
 */
public final class FileManagerDataProvider$Companion$instance$2 implements Function0<FileManagerDataProvider> {
    public static final FileManagerDataProvider$Companion$instance$2 INSTANCE = new FileManagerDataProvider$Companion$instance$2();

    @Override
    public FileManagerDataProvider invoke() {
        return new FileManagerDataProvider();
    }
}
