/*
 * Singleton factory function that builds a new AdGarbageScanner on every call.
 */
package com.ralrobex.garbagescanner

import com.ralrobex.garbagescanner.scanner.AdGarbageScanner

internal object AdGarbageScannerFactory : () -> AdGarbageScanner {
    override fun invoke(): AdGarbageScanner = AdGarbageScanner()
}
