/*
 * Closes a reader when it is non-null and ignores any IOException, so cleanup code can call it
 * unconditionally.
 */
package app.platform;

import java.io.BufferedReader;
import java.io.IOException;

import javax.annotation.Nullable;

@Deprecated
public final class ReaderUtils {
    public static void closeQuietly(@Nullable BufferedReader reader) {
        if (reader != null) {
            try {
                reader.close();
            } catch (IOException e) {
            }
        }
    }
}
