// Stand-in for the runtime library.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

class UrlBuilder {
    var path = ""
}

class HttpRequestBuilder {
    lateinit var method: HttpMethod
    val url = UrlBuilder()
    val headers = Headers()
    var body: HttpBody = HttpBody.Empty
}

fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) = url.block()
