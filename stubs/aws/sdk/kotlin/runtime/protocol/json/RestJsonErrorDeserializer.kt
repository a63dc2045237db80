// Stand-in for the runtime library.
package aws.sdk.kotlin.runtime.protocol.json

import aws.sdk.kotlin.runtime.http.AwsErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import org.json.JSONObject

object RestJsonErrorDeserializer {
    fun deserialize(headers: Headers, payload: ByteArray): AwsErrorDetails {
        val body = if (payload.isEmpty()) JSONObject() else JSONObject(String(payload))
        val code = headers["X-Amzn-ErrorType"] ?: body.optString("code", null) ?: body.optString("__type", null)
        // Only message is read; the runtime library also checks Message.
        return AwsErrorDetails(code?.substringBefore(':')?.substringAfter('#'), body.optString("message", null))
    }
}
