/*
 * Holds an OkHttp request and its response together, either of which may be null.
 */
package app.pairs

import okhttp3.Request
import okhttp3.Response

class RequestPair(@JvmField val request: Request?, @JvmField val response: Response?)
