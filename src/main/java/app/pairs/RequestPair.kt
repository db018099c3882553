package app.pairs

import network.Request
import network.Response

/**
 * Either side may be null, for example when a request has not produced a response.
 */
class RequestPair(@JvmField val request: Request?, @JvmField val response: Response?)
