// Stand-in for firebase-encoders' DataEncoder (not served), under the name the project calls.
package d9;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Writer;

public final class d {
    /** Writes the value as JSON. */
    public void a(Writer writer, Object value) throws IOException {
        new Gson().toJson(value, writer);
        writer.flush();
    }
}
