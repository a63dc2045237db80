// Stand-in for the runtime library.
package aws.smithy.kotlin.runtime.client

/**
 * Holds no attributes in this stub, unlike the library.
 */
class ExecutionContext
