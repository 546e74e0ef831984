/*
 * Singleton factory function that builds a new AppCacheScanner on every call.
 */
package com.ralrobex.garbagescanner

import com.ralrobex.garbagescanner.scanner.AppCacheScanner

internal object AppCacheScannerFactory : () -> AppCacheScanner {
    override fun invoke(): AppCacheScanner = AppCacheScanner()
}
