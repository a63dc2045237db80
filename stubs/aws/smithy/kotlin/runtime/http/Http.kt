// Stand-in for the runtime library.
package aws.smithy.kotlin.runtime.http

open class HttpBody(val bytes: ByteArray) {
    object Empty : HttpBody(ByteArray(0))
}

/**
 * Empty yields an empty array here; the runtime returns null.
 */
suspend fun HttpBody.readAll(): ByteArray = bytes

enum class HttpMethod { POST }

class Headers : java.util.TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER) {
    fun setMissing(name: String, value: String) { putIfAbsent(name, value) }
}
