/*
 * Singleton factory function that builds a new ApkFileScanner on every call.
 */
package com.ralrobex.garbagescanner

import com.ralrobex.garbagescanner.scanner.ApkFileScanner

internal object ApkFileScannerFactory : () -> ApkFileScanner {
    override fun invoke(): ApkFileScanner = ApkFileScanner()
}
