/*
 * Estimates this process's CPU load as a percentage of all cores. It does this by comparing the
 * process's CPU time from /proc with the uptime elapsed since the previous sample. Each call moves
 * the stored baseline forward, so results depend on how often getCpuUsage is called.
 */
package com.manager.brilliant.cimini.function.deviceinfo;

import android.os.SystemClock;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public final class CpuUsageMonitor {
    /**
     * Baseline pair. lastCpuTime starts at 0, so the first call measures all the CPU time the
     * process has used against the time since construction.
     */
    public long lastCpuTime = 0;
    public long lastUptime = SystemClock.uptimeMillis();
    public final File processStatFile = new File("/proc/" + android.os.Process.myPid() + "/stat");


    public final float getCpuUsage() {
        float f;
        try {
            FileInputStream fileInputStream = new FileInputStream(this.processStatFile);
            try {
                InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream);
                try {
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                    // Fields 14 and 15 of /proc/<pid>/stat: user and system CPU time of this process
                    String[] fields = bufferedReader.readLine().split(" ");
                    long cpuTime = Long.parseLong(fields[13]) + Long.parseLong(fields[14]);
                    long cpuTimeDelta = cpuTime - this.lastCpuTime;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // Milliseconds become seconds, then are multiplied by 100 ticks per second, so
                    // 500 ms gives 50.
                    float elapsed = (((float) (uptimeMillis - this.lastUptime)) / 1000.0f) * ((float) 100);
                    this.lastCpuTime = cpuTime;
                    this.lastUptime = uptimeMillis;
                    // With 10 ticks used over those 50 and 4 processors, the result is 10 / 50 *
                    // 100 / 4 = 5. Two calls in the same millisecond make elapsed 0, which gives
                    // Infinity or NaN rather than an exception.
                    f = ((((float) cpuTimeDelta) / elapsed) * 100.0f) / ((float) Runtime.getRuntime().availableProcessors());
                } catch (Throwable th) {
                    try {
                        inputStreamReader.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                inputStreamReader.close();
            } catch (Throwable th3) {
                try {
                    fileInputStream.close();
                } catch (Throwable th4) {
                    th3.addSuppressed(th4);
                }
                throw th3;
            }
            fileInputStream.close();
            return f;
        } catch (Exception e2) {
            e2.printStackTrace();
            return 0.0f;
        }
    }
}
