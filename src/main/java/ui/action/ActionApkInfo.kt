package ui.action

import java.io.Serializable

/**
 * The app an action sheet works on. It goes into the sheet's arguments, so it is Serializable.
 */
class ActionApkInfo : Serializable {
    var appName: String = ""
    var packageName: String = ""
    var versionName: String = ""
    var isSystem: Boolean = false
    var apkPath: String = ""
    var lastUpdateTime: Long = 0
    var size: String = ""
    var sourceDirs: Array<String>? = null
}
