/*
 * Builds a Gson that maps camel-case field names to lower-case underscore keys, so userName
 * becomes user_name.
 */
package app.serial

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

internal object GsonFactory : () -> Gson {
    override fun invoke(): Gson {
        val builder = GsonBuilder()
        return builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
    }
}
