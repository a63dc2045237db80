/*
 * Turns a failed put-raw-message-content HTTP response into a thrown exception. The body is read
 * into memory once and wrapped back into the response, so the JSON error parser and the per-code
 * deserializers can each read it again. The parsed error code selects one of four modeled
 * exception types. Any other code falls back to the service's base exception. Every path ends in a
 * throw with error metadata attached.
 */
package aws.sdk.kotlin.services.workmailmessageflow.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.workmailmessageflow.model.InvalidContentLocation
import aws.sdk.kotlin.services.workmailmessageflow.model.MessageFrozen
import aws.sdk.kotlin.services.workmailmessageflow.model.MessageRejected
import aws.sdk.kotlin.services.workmailmessageflow.model.ResourceNotFoundException
import aws.sdk.kotlin.services.workmailmessageflow.model.WorkMailMessageFlowException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal suspend fun throwPutRawMessageContentError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The original body stream is used up by readAll, so every later reader must use this wrapped
    // copy.
    val wrappedResponse = response.withPayload(payload)

    val parsedErrorResponse = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw WorkMailMessageFlowException("Failed to parse response as 'restJson1' error", ex).apply {
            setAseErrorMetadata(this, wrappedResponse, null)
        }
    }

    // For example, code "MessageRejected" builds a MessageRejected carrying the parsed message,
    // while an unlisted code keeps only that message.
    val ex = when (parsedErrorResponse.code) {
        "MessageFrozen" -> MessageFrozenDeserializer().deserialize(context, wrappedResponse)
        "MessageRejected" -> MessageRejectedDeserializer().deserialize(context, wrappedResponse)
        "InvalidContentLocation" -> InvalidContentLocationDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> WorkMailMessageFlowException(parsedErrorResponse.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, parsedErrorResponse)
    throw ex
}

/**
 * Re-parses the buffered body for its message and passes it to the given exception constructor, so
 * the response must already carry a replayable body.
 */
internal open class ModeledErrorDeserializer(private val build: (String?) -> WorkMailMessageFlowException) {
    suspend fun deserialize(context: ExecutionContext, response: HttpResponse) =
        build(RestJsonErrorDeserializer.deserialize(response.headers, response.body.readAll()).message)
}

internal class MessageFrozenDeserializer : ModeledErrorDeserializer(::MessageFrozen)

internal class MessageRejectedDeserializer : ModeledErrorDeserializer(::MessageRejected)

internal class InvalidContentLocationDeserializer : ModeledErrorDeserializer(::InvalidContentLocation)

internal class ResourceNotFoundExceptionDeserializer : ModeledErrorDeserializer(::ResourceNotFoundException)
