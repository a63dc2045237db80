/*
 * Checks the PutRawMessageContent serializer and error parser, each called directly with an empty
 * ExecutionContext inside runBlocking. One test checks the method, percent-encoded path, content
 * type and JSON body, including an empty object when content is null; the other feeds error bodies
 * and checks the exception type, message and error details.
 */
package aws.sdk.kotlin.services.workmailmessageflow.transform

import aws.sdk.kotlin.services.workmailmessageflow.model.PutRawMessageContentRequest
import aws.sdk.kotlin.services.workmailmessageflow.model.RawMessageContent
import aws.sdk.kotlin.services.workmailmessageflow.model.S3Reference
import aws.sdk.kotlin.services.workmailmessageflow.model.WorkMailMessageFlowException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class PutRawMessageContentTest {
    private fun serialize(content: RawMessageContent?) = runBlocking {
        PutRawMessageContentOperationSerializer().serialize(ExecutionContext(), PutRawMessageContentRequest("a/b c", content))
    }

    private fun errorFor(body: String) = assertFailsWith<WorkMailMessageFlowException> {
        runBlocking { throwPutRawMessageContentError(ExecutionContext(), HttpResponse(Headers(), HttpBody(body.toByteArray()))) }
    }

    @Test
    fun buildsPostWithEncodedPathAndJsonBody() {
        val builder = serialize(RawMessageContent(S3Reference("my-bucket", "in/mail 1.eml")))
        // The id "a/b c" shows that the slash and the space are encoded as %2F and %20, so the id
        // stays a single path segment.
        assertEquals("POST /messages/a%2Fb%20c", "${builder.method} ${builder.url.path}")
        assertEquals("application/json", builder.headers["content-type"])
        assertEquals("""{"content":{"s3Reference":{"bucket":"my-bucket","key":"in/mail 1.eml"}}}""", String(builder.body.bytes))
        // Null content leaves the content key out entirely rather than writing a JSON null.
        assertEquals("{}", String(serialize(null).body.bytes))
    }

    @Test
    fun throwsExceptionOfErrorCode() {
        // The last code is not modeled, so it gets the generic exception.
        for (code in listOf("MessageFrozen", "MessageRejected", "InvalidContentLocation", "ResourceNotFoundException", "WorkMailMessageFlowException")) {
            val ex = errorFor("""{"code":"$code","message":"m"}""")
            assertEquals(code, ex::class.simpleName)
            assertEquals("m", ex.message)
            assertEquals(code, ex.errorDetails?.code)
        }
        // A body that is not JSON makes parsing fail, and the test expects that to surface as the
        // base exception with a fixed message.
        val ex = errorFor("<html>")
        assertEquals(WorkMailMessageFlowException::class, ex::class)
        assertEquals("Failed to parse response as 'restJson1' error", ex.message)
    }
}
