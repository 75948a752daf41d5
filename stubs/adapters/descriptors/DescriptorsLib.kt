// Gives the invented names of kotlinx.serialization's class descriptor builder, its descriptor and the class kind
// to the real library (the builder's element names and the descriptor class are Kotlin-internal:
// reached through DescriptorAccessLib.java).
@file:Suppress("unused", "FunctionName")
package descriptors

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

typealias DescriptorBuilder = ClassSerialDescriptorBuilder

val ClassSerialDescriptorBuilder.elementNames: List<String> get() = DescriptorAccessLib.elementNames(this)

typealias DescriptorImpl = SerialDescriptor

fun DescriptorImpl(
    serialName: String,
    kind: SerialKind,
    elementsCount: Int,
    typeParameters: List<SerialDescriptor>,
    builder: ClassSerialDescriptorBuilder,
): SerialDescriptor = DescriptorAccessLib.descriptor(serialName, kind, elementsCount, typeParameters, builder)

object StructureKinds {
    @JvmField val classKind: SerialKind = StructureKind.CLASS
}
