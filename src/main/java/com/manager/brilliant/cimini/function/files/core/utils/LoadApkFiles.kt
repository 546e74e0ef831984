/*
 * Builds the list of APK files on shared storage, newest first, with details read from each
 * archive. It gathers the installed package names, asks the MediaStore files table for paths
 * ending in ".apk", and walks that cursor backwards into a path list. It then parses each path as
 * a package archive and turns each readable archive into an ApkFile, flagged as installed when its
 * package name matches an installed package.
 */
package com.manager.brilliant.cimini.function.files.core.utils

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.provider.MediaStore
import apk.ApkFile
import com.manager.brilliant.cimini.MApp
import logging.DebugLog
import java.io.File

/** Collects the APK files found in external storage together with their package details. */
internal fun loadApkFiles(packageManager: PackageManager): List<ApkFile> {
    val apkFileList = mutableListOf<ApkFile>()
    // The flag 0 asks for no extra package details; only package names are needed, later for the
    // isInstalled check.
    val installedPkgs = packageManager.getInstalledPackages(0)
    val installedPkgNames = mutableListOf<String>()
    for (pkg in installedPkgs) {
        installedPkgNames.add(pkg.packageName)
    }
    val externalContentUri = MediaStore.Files.getContentUri("external")
    val projection =
        arrayOf(MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.TITLE, MediaStore.Files.FileColumns.MIME_TYPE)
    val app = MApp.instance
    val contentResolver = app.contentResolver
    // Rows are sorted by DATE_MODIFIED ascending, and the selection matches only DATA paths that
    // end in ".apk".
    val apks = contentResolver.query(
        externalContentUri,
        projection,
        MediaStore.Files.FileColumns.DATA + " LIKE '%.apk'",
        null,
        MediaStore.Files.FileColumns.DATE_MODIFIED
    )
    val unArchivedAPKList = mutableListOf<String>()
    apks?.run {
        // Starting at the last row and stepping back gives newest first; with modified times 10,
        // 20 and 30, the paths are added in the order 30, 20, 10. A null or empty cursor leaves
        // the list empty.
        if (moveToLast()) {
            do {
                val path = getString(0)
                val name = getString(1)
                val mimeType = getString(2)
                unArchivedAPKList.add(path)
            } while (moveToPrevious())
        }
        close()
    }
    for (i in 0 until unArchivedAPKList.size) {
        val path = unArchivedAPKList[i]
        val realRawFile = File(path)
        var packageInfo: PackageInfo? = null
        try {
            // Parse failures are printed and leave packageInfo null, so that path adds no entry.
            packageInfo = packageManager.getPackageArchiveInfo(path,
                PackageManager.GET_ACTIVITIES)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        packageInfo?.let {
            val appInfo = packageInfo.applicationInfo!!
            // Pointing sourceDir and publicSourceDir at the archive lets loadIcon and loadLabel
            // below read resources from the APK file itself.
            appInfo.sourceDir = path
            appInfo.publicSourceDir = path
            val archivePackageManager = MApp.instance.packageManager
            val apkAppInfo = archivePackageManager.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES)?.run {
                applicationInfo!!.apply {
                    sourceDir = path
                    publicSourceDir = path
                }
            }

            // An entry is added only when this second parse also succeeds.
            apkAppInfo?.let { app ->
                apkFileList.add(
                    ApkFile(
                        icon = appInfo.loadIcon(packageManager),
                        path = path,
                        title = appInfo.loadLabel(packageManager).toString(),
                        versionCode = packageInfo.versionCode,
                        versionName = packageInfo.versionName,
                        fileSize = realRawFile.length(),
                        lastModified = realRawFile.lastModified(),
                        packageName = packageInfo.packageName,
                        isInstalled = installedPkgNames.contains(packageInfo.packageName)
                    )
                )
            }
        }
    }
    apkFileList.size
    DebugLog.log()
    return apkFileList
}
