// Stand-in for firebase-encoders' DataEncoder (not served), with the argument order the project calls it with.
package com.google.firebase.encoders;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Writer;

public final class DataEncoder {
    /** Writes the value as JSON. */
    public void encode(Writer writer, Object value) throws IOException {
        // This stub encodes with plain Gson, not the library's registered ObjectEncoders.
        new Gson().toJson(value, writer);
        writer.flush();
    }
}
