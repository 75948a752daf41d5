package textinput

import app.ui2.SettingsHolder

/** A random line's quantity field: writes the typed text into the line's setting. */
class LineTextSetter(val kind: Int, val line: SettingsHolder) : (String) -> Unit {
    override fun invoke(text: String) {
        line.setting.value = text
    }
}
