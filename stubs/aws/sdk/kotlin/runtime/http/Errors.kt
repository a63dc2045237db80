// Stand-in for the runtime library.
package aws.sdk.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class AwsErrorDetails(val code: String?, val message: String?)

open class AwsServiceException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
    var errorDetails: AwsErrorDetails? = null
    var response: HttpResponse? = null
}

fun HttpResponse.withPayload(payload: ByteArray) = HttpResponse(headers, HttpBody(payload))

fun setAseErrorMetadata(exception: AwsServiceException, response: HttpResponse, errorDetails: AwsErrorDetails?) {
    exception.errorDetails = errorDetails
    exception.response = response
}
