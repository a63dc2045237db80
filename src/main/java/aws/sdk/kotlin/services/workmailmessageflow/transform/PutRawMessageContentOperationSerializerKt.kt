package aws.sdk.kotlin.services.workmailmessageflow.transform

import aws.sdk.kotlin.services.workmailmessageflow.model.PutRawMessageContentRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePutRawMessageContentOperationBody(context: ExecutionContext, input: PutRawMessageContentRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("content"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENT_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null content is left out of the JSON object rather than written as null. When present,
        // it is nested as an object by the document serializer.
        input.content?.also { field(CONTENT_DESCRIPTOR, it, ::serializeRawMessageContentDocument) }
    }
    return serializer.toByteArray()
}
