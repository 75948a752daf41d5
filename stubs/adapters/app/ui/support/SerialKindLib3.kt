// Gives the invented name of kotlinx.serialization's descriptor kind to the real library.
@file:Suppress("unused")
package app.ui.support

import kotlinx.serialization.descriptors.SerialKind

/**
 * As a type (the kind `buildSerialDescriptor` compares with `StructureKind.CLASS`) it is the real
 * `SerialKind`; the same name stands in `SupportUiUtilsPending.kt` for Constraints' private helpers
 * and a screen host, which stay out.
 */
typealias UiSupportBase = SerialKind
