package unnamed

/**
 * A setting's on/off state as the logs write it: "Y" or "N".
 */
val Boolean.settingYN: String
    get() = if (this) "Y" else "N"
