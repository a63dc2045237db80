/*
 * Nests the request input as a message id plus an optional S3 bucket-and-key reference, every
 * value nullable.
 */
package aws.sdk.kotlin.services.workmailmessageflow.model

class PutRawMessageContentRequest(val messageId: String?, val content: RawMessageContent?)

class RawMessageContent(val s3Reference: S3Reference?)

class S3Reference(val bucket: String?, val key: String?)
