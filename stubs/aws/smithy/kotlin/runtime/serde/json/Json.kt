// Stand-in for the runtime library.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import org.json.JSONStringer

class JsonSerialName(val name: String)

class JsonSerializer : JSONStringer() {
    fun field(descriptor: SdkFieldDescriptor, value: String) = key(descriptor.serialName.name).value(value)

    fun <T> field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (JsonSerializer, T) -> Unit) {
        key(descriptor.serialName.name)
        serializeFn(this, value)
    }

    fun toByteArray() = toString().toByteArray()
}
