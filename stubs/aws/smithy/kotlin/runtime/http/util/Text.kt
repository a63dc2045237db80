// Stand-in for the runtime library.
package aws.smithy.kotlin.runtime.http.util

import java.net.URLEncoder

fun String.encodeLabel(): String = URLEncoder.encode(this, Charsets.UTF_8).replace("+", "%20")
