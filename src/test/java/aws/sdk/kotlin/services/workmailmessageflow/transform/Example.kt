/*
 * Builds one request from command-line arguments, serializes it with an empty ExecutionContext and
 * prints the method, path and body text.
 */
package aws.sdk.kotlin.services.workmailmessageflow.transform

import aws.sdk.kotlin.services.workmailmessageflow.model.PutRawMessageContentRequest
import aws.sdk.kotlin.services.workmailmessageflow.model.RawMessageContent
import aws.sdk.kotlin.services.workmailmessageflow.model.S3Reference
import aws.smithy.kotlin.runtime.client.ExecutionContext

suspend fun main(args: Array<String>) {
    // args[0] is the message id, args[1] the bucket and args[2] the key; fewer than three
    // arguments throw ArrayIndexOutOfBoundsException.
    val request = PutRawMessageContentRequest(args[0], RawMessageContent(S3Reference(args[1], args[2])))
    val builder = PutRawMessageContentOperationSerializer().serialize(ExecutionContext(), request)
    println("${builder.method} ${builder.url.path} ${String(builder.body.bytes)}")
}
