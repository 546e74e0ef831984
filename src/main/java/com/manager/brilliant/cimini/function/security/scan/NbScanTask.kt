/*
 * Discovers devices on the local network with two coroutines running side by side. One walks a
 * range of addresses from NetworkUtils, hands them to the listener and calls sendNetbiosProbe on
 * each. The other collects neighbour entries into foundDevices. The lists foundDevices,
 * pendingResults and arpEntries are shared with LanDeviceScanner, and each add is skipped when an
 * equal entry is already present.
 */
package com.manager.brilliant.cimini.function.security.scan

import java.io.IOException
import java.io.RandomAccessFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class NbScanTask : LanDeviceScanner() {

    // The ping job lists the subnet's addresses for the listener and probes each of them; the scan
    // job reads the neighbour table, from /proc/net/arp or else from "ip neighbor".
    fun start() {
        pingJob = GlobalScope.launch(Dispatchers.IO) {
            collectPendingResults()
            probeAndReport()
        }
        // This job runs on the default dispatcher, and its blocking reads switch to
        // Dispatchers.IO. doByArp returns false only when opening or reading the file threw.
        scanJob = GlobalScope.launch {
            if (!doByArp()) {
                doByCmd()
            }
        }
    }

    suspend fun doByCmd() {
        try {
            var prev = ""
            var stable = 0
            var lastResult: String
            // Poll the neighbour table until it stops changing between reads
            do {
                val raw = withContext(Dispatchers.IO) { Runtime.getRuntime().exec("ip neighbor").inputStream.bufferedReader().readText() }
                raw.toString()
                lastResult = raw.toString()
                // Reads A, B, B, B, B leave stable at 3 and stop after the fifth read, so the loop
                // needs four identical reads in a row.
                if (prev == lastResult) {
                    if (++stable > 2) break
                } else {
                    prev = lastResult
                    stable = 0
                }
                delay(1000)
            } while (true)

            val current = lastResult
            // Lines for which parseArpLine returns null are skipped.
            val lines = current.split("\n")
            for (line in lines) {
                val device = parseArpLine(line)
                if (device != null && foundDevices.none { it == device }) {
                    foundDevices.add(device)
                    device.toString()
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    suspend fun doByArp(): Boolean {
        var file: RandomAccessFile? = null
        try {
            file = withContext(Dispatchers.IO) {
                RandomAccessFile("/proc/net/arp", "r")
            }
            // Counts polls since the last new device; gives up after 300
            var idleSeconds = 0
            while (idleSeconds < 300) {
                // Rewinding to offset 0 rereads the whole table on each pass, so the none check is
                // what drops entries already seen.
                withContext(Dispatchers.IO) { file.seek(0) }
                var line = withContext(Dispatchers.IO) { file.readLine() }
                var found = false
                while (line != null && line.isNotEmpty()) {
                    // A null parse stops the rest of this pass, just as an empty line or end of
                    // file does.
                    val device = parseNeighbor(line) ?: break
                    if (foundDevices.none { it == device }) {
                        foundDevices.add(device)
                        device.toString()
                        found = true
                    }
                    line = withContext(Dispatchers.IO) { file.readLine() }
                }
                // A pass that adds a device resets the counter and then counts it to 1, so the
                // loop ends after 300 passes in a row that find nothing new.
                if (found) idleSeconds = 0
                idleSeconds++
                delay(1000)
            }
            // Returning true after the timeout keeps start from also running doByCmd.
            return true
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            try {
                file?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return false
    }

    private fun collectPendingResults() {
        try {
            // Both address walks start from port masked by sequence and advance with nextIp for up
            // to timeout steps. A step that yields -1 is skipped, but it still uses up one step.
            var nextIp = NetworkUtils.port and NetworkUtils.sequence
            val end = NetworkUtils.timeout
            var i = 1
            while (i <= end) {
                nextIp = NetworkUtils.nextIp(nextIp)
                if (nextIp != -1) {
                    val ip = NetworkUtils.intToIp(nextIp)
                    if (pendingResults.none { it == ip }) {
                        pendingResults.add(ip)
                    }
                }
                if (i == end) break
                i++
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This call still runs when the walk threw, so the listener receives whatever addresses
        // were gathered.
        listener?.startScan(pendingResults)
    }

    private suspend fun probeAndReport() {
        try {
            var nextIp = NetworkUtils.port and NetworkUtils.sequence
            val end = NetworkUtils.timeout
            var i = 1
            while (i <= end) {
                try {
                    nextIp = NetworkUtils.nextIp(nextIp)
                    if (nextIp != -1) {
                        val ip = NetworkUtils.intToIp(nextIp)
                        if (arpEntries.none { it == ip }) {
                            arpEntries.add(ip)
                        }
                        try {
                            // A probe that throws ends the whole walk, and its address stays
                            // recorded in arpEntries.
                            sendNetbiosProbe(ip)
                        } catch (e: Exception) {
                            break
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    break
                }
                if (i == end) break
                i++
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The result is reported one second after the probes end, while the scan job may still be
        // adding to foundDevices.
        delay(1000)
        listener?.onScanFinished(foundDevices)
    }
}
