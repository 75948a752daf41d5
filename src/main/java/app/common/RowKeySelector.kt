package app.common

/** A list row's key: [app.navigation.SwitchFunction1]'s key kinds (21 a canned message's id). */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun RowKeySelector(kind: Int) = app.navigation.SwitchFunction1(kind) as (Any?) -> Any
