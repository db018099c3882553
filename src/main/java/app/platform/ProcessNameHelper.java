/*
 * Returns the current process's name by reading /proc/<pid>/cmdline, caching both the pid and the
 * name in static fields.
 */
package app.platform;

import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.annotation.Nullable;

public final class ProcessNameHelper {
    @Nullable
    public static String processName;
    public static int cachedPid;

    public static String getProcessName() {
        int pid;
        // Only a non-null name is kept; when the read fails the field stays null, and the next
        // call tries again.
        if (processName == null) {
            pid = cachedPid;
            if (pid == 0) {
                pid = android.os.Process.myPid();
                cachedPid = pid;
            }

            String result = null;
            if (pid > 0) {
                BufferedReader br = null;

                try {
                    BufferedReader allowedViolatingBufferedReader = null;

                    try {
                        String path = "/proc/" + pid + "/cmdline";
                        // Disk reads are allowed only while the file is opened, and the previous
                        // thread policy is restored in finally even if opening fails.
                        StrictMode.ThreadPolicy violations = StrictMode.allowThreadDiskReads();

                        try {
                            allowedViolatingBufferedReader = new BufferedReader(new FileReader(path));
                        } finally {
                            StrictMode.setThreadPolicy(violations);
                        }

                        br = allowedViolatingBufferedReader;
                        String name = allowedViolatingBufferedReader.readLine();
                        com.google.android.gms.common.internal.Preconditions.checkNotNull(name);
                        // cmdline ends each argument with a NUL character, which trim strips as a
                        // control character; for "app.main\0" the result is "app.main". A null
                        // line from an empty file is rejected by checkNotNull, whose exception is
                        // not an IOException and so is not caught below.
                        result = name.trim();
                    } finally {
                        ReaderUtils.closeQuietly(br);
                    }
                } catch (IOException e) {
                }
            }

            processName = result;
        }
        return processName;
    }
}
