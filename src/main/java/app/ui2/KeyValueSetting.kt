package app.ui2

/** A settings form's key and value row, as ListAddAction adds it empty. */
class KeyValueSetting(val key: String, val value: String)
