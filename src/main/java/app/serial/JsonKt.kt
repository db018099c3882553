/*
 * Converts between objects and JSON through one lazily built shared Gson, wrapping any failure in
 * JsonException.
 */
package app.serial

import apptentive.com.android.serialization.json.JsonException
import com.google.gson.Gson
import org.json.JSONObject

internal val gsonLazy: Lazy<Gson> = lazy(GsonFactory)

fun <T : Any> fromJson2(json: String, type: Class<T>): T {
    return try {
        // A blank or whitespace-only input is parsed as "{}", so it yields an instance of the type
        // rather than null.
        return gsonLazy.value.fromJson(json.let { if (!it.isBlank()) it else "{}" }, type)
    } catch (e: Exception) {
        throw JsonException(e)
    }
}

fun toJson2(obj: Any): String {
    return try {
        gsonLazy.value.toJson(obj)
    } catch (e: Exception) {
        throw JsonException(e)
    }
}

fun Any.toJsonObject(): JSONObject {
    return JSONObject(toJson2(this))
}
