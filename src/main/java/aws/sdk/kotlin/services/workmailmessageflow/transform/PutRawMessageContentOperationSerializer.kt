/*
 * Builds the HTTP request that puts raw message content: a POST to a path holding the message id,
 * with a JSON body. The body function writes one object whose optional "content" member is handed
 * to the raw-message-content document serializer.
 */
package aws.sdk.kotlin.services.workmailmessageflow.transform

import aws.sdk.kotlin.services.workmailmessageflow.model.PutRawMessageContentRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class PutRawMessageContentOperationSerializer : HttpSerialize<PutRawMessageContentRequest> {
    override suspend fun serialize(context: ExecutionContext, input: PutRawMessageContentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The id is label-encoded before it is placed into the path.
            path = "/messages/${input.messageId.toString().encodeLabel()}"
        }
        builder.body = ByteArrayContent(serializePutRawMessageContentOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already present on the builder untouched.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializePutRawMessageContentOperationBody(context: ExecutionContext, input: PutRawMessageContentRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on every call, and each serial name is the JSON key written for its
    // field.
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("content"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENT_DESCRIPTOR)
    }

    // A null content writes no member, which gives the body {}. With bucket "b" and key "k", the
    // result is {"content":{"s3Reference":{"bucket":"b","key":"k"}}}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.content?.also { field(CONTENT_DESCRIPTOR, it, ::serializeRawMessageContentDocument) }
    }
    return serializer.toByteArray()
}
