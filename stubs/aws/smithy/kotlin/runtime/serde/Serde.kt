// Stand-in for the runtime library.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

enum class SerialKind { Struct, String }

class SdkFieldDescriptor(val kind: SerialKind, val serialName: JsonSerialName)

class SdkObjectDescriptor(val fields: List<SdkFieldDescriptor>) {
    companion object {
        fun build(block: MutableList<SdkFieldDescriptor>.() -> Unit) = SdkObjectDescriptor(buildList(block))
    }
}

fun MutableList<SdkFieldDescriptor>.field(descriptor: SdkFieldDescriptor) = add(descriptor)

// JSON is the only format here.
typealias Serializer = JsonSerializer

fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: Serializer.() -> Unit) {
    `object`()
    block()
    endObject()
}
