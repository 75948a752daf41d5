package app.ui2

/** A spec row of the product form: its editable name and value (ParamStates). */
typealias SpecRow = ParamStates
