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

internal class PutRawMessageContentOperationSerializer : HttpSerialize<PutRawMessageContentRequest> {
    override suspend fun serialize(context: ExecutionContext, input: PutRawMessageContentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The message id is label-encoded so that reserved characters cannot split or change
            // the request path.
            path = "/messages/${input.messageId.toString().encodeLabel()}"
        }
        // A JSON body is always produced, even when content is null.
        builder.body = ByteArrayContent(serializePutRawMessageContentOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type that is already on the builder untouched.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
