/*
 * Singleton factory function that builds a new NormalGarbageScanner on every single call.
 */
package com.ralrobex.garbagescanner

import com.ralrobex.garbagescanner.scanner.NormalGarbageScanner

internal object NormalGarbageScannerFactory : () -> NormalGarbageScanner {
    override fun invoke(): NormalGarbageScanner = NormalGarbageScanner()
}
