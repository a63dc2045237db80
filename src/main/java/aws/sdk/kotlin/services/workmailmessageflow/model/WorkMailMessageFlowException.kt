/*
 * A base service exception with a message and optional cause, and four message-only subclasses;
 * the tests expect a modeled error code to yield the subclass named like it.
 */
package aws.sdk.kotlin.services.workmailmessageflow.model

import aws.sdk.kotlin.runtime.http.AwsServiceException

open class WorkMailMessageFlowException(message: String?, cause: Throwable? = null) : AwsServiceException(message, cause)

class MessageFrozen(message: String?) : WorkMailMessageFlowException(message)

class MessageRejected(message: String?) : WorkMailMessageFlowException(message)

class InvalidContentLocation(message: String?) : WorkMailMessageFlowException(message)

class ResourceNotFoundException(message: String?) : WorkMailMessageFlowException(message)
