/*
 * Writes the nested JSON objects for raw message content and for the storage reference inside it.
 * Each function is passed as a field callback by the serializer that encloses it. Members left
 * null are skipped, so absent values never appear as JSON nulls.
 */
package aws.sdk.kotlin.services.workmailmessageflow.transform

import aws.sdk.kotlin.services.workmailmessageflow.model.RawMessageContent
import aws.sdk.kotlin.services.workmailmessageflow.model.S3Reference
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeRawMessageContentDocument(serializer: Serializer, input: RawMessageContent) {
    val S3REFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3Reference"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3REFERENCE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Delegates to serializeS3ReferenceDocument, which writes the inner object on the same
        // serializer.
        input.s3Reference?.also { field(S3REFERENCE_DESCRIPTOR, it, ::serializeS3ReferenceDocument) }
    }
}

fun serializeS3ReferenceDocument(serializer: Serializer, input: S3Reference) {
    val BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucket"))
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKET_DESCRIPTOR)
        field(KEY_DESCRIPTOR)
    }

    // Bucket and key are written independently. For example, a reference holding only a key yields
    // {"key":...} with no bucket member.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.bucket?.also { field(BUCKET_DESCRIPTOR, it) }
        input.key?.also { field(KEY_DESCRIPTOR, it) }
    }
}
