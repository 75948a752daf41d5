package launcher

import androidx.activity.result.ActivityResultLauncher

/** Opens the system's image picker through the screen's [launcher]; the result goes to the launcher's callback. */
class PickerLauncher(private val launcher: ActivityResultLauncher<String>) {
    fun launch() = launcher.launch("image/*")
}
