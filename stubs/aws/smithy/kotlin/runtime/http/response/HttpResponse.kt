// Stand-in for the runtime library.
package aws.smithy.kotlin.runtime.http.response

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody

class HttpResponse(val headers: Headers, val body: HttpBody)
