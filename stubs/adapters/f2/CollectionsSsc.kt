// Gives the invented name `f2.ListHelpers.listOfNotNull` to kotlin.collections' listOfNotNull.
@file:Suppress("unused")
package f2

object ListHelpers {
    /** listOfNotNull(vararg elements), as the ArrayList the compiled code holds. */
    @JvmStatic fun listOfNotNull(elements: Array<Any?>): ArrayList<Any> = ArrayList(elements.filterNotNull())
}
