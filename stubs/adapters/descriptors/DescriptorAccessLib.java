// Gives kotlinx.serialization's Kotlin-internal descriptor builder element names and
// SerialDescriptorImpl (public in bytecode) to the invented names of DescriptorsLib.kt.
package descriptors;

import java.util.List;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.SerialKind;

public final class DescriptorAccessLib {
    private DescriptorAccessLib() {}

    public static List<String> elementNames(ClassSerialDescriptorBuilder builder) {
        return builder.getElementNames$kotlinx_serialization_core();
    }

    public static SerialDescriptor descriptor(String serialName, SerialKind kind, int elementsCount,
            List<? extends SerialDescriptor> typeParameters, ClassSerialDescriptorBuilder builder) {
        return new SerialDescriptorImpl(serialName, kind, elementsCount, typeParameters, builder);
    }
}
