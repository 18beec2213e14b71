package unnamed

/**
 * Whether the lab settings changed the cafe API server during this run (LabSettingFragment sets it
 * when a server is chosen).
 */
object ServerChangeState {
    private var changed: Boolean = false

    @JvmStatic
    fun isBaseServerChanged(): Boolean = changed

    @JvmStatic
    fun setBaseServerChanged(baseServerChanged: Boolean) {
        changed = baseServerChanged
    }
}
