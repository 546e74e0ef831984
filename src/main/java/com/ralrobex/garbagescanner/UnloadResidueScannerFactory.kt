/*
 * Singleton factory function that builds a new UnloadResidueScanner on every single call.
 */
package com.ralrobex.garbagescanner

import com.ralrobex.garbagescanner.scanner.UnloadResidueScanner

internal object UnloadResidueScannerFactory : () -> UnloadResidueScanner {
    override fun invoke(): UnloadResidueScanner = UnloadResidueScanner()
}
