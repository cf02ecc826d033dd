/*
 * Shows a bottom sheet of eight action tiles for one installed app and carries out the tapped
 * action against that app's package or APK file. Launcher.show puts an ActionApkInfo into the
 * arguments, and the lazy info property reads it back whenever a tile is clicked or the fragment
 * is destroyed. onViewReady builds the tile grid and one click handler that switches on the tile
 * id, then closes the sheet only for actions that were handed off. The share action writes an APK
 * copy into the cache directory, and onDestroy deletes that same file afterwards.
 */
package ui.action

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BottomSheetBaseBinding
import app.ui.base.BaseBindingBottomSheet
import app.ui.base.BaseBindingDialogFragment
import app.ui.base.BindingConfig
import app.ui.base.ClickDelegate
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.fennetec.apk.sample.base.VmApplication
import com.fennetec.apk.sample.provider.ApkIntentHelper
import com.fennetec.apk.sample.provider.ApkProvider
import com.fennetec.apk.sample.ui.detail.ApkDetailActivity
import com.fennetec.apkmanager.R
import java.io.File
import kotlin.concurrent.thread
import utils.FileUtils
import utils.LogUtils

class ActionSheetFragment : BaseBindingBottomSheet<BottomSheetBaseBinding>() {

    private val viewModel by viewModels<SheetViewModel>()
    /**
     * Read only from the arguments bundle under the same key that Launcher.show writes, so the
     * fragment must be created through show before any click or onDestroy reads this.
     */
    private val info by lazy {
        arguments?.getSerializable("apk_info_tag") as ActionApkInfo
    }
    private var actionList: RecyclerView? = null

    override fun setupWindow() {
        super.setupWindow()
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun createBindingConfig(): BindingConfig {
        return BindingConfig(R.layout.bottom_sheet_dialog_fragment_action, viewModel)
            .addExtra(4, ClickDelegate())
    }

    override fun onViewReady() {
        actionList = view?.findViewById(R.id.rv)
        // grid(5) lays the tiles out in five columns, so the eight models fill one full row and
        // three tiles of a second row.
        actionList?.grid(5)?.setup {
            addType<ItemIconModel>(R.layout.item_action)

            onClick(R.id.ll_action) {
                // The ids 1 to 8 given to the models below select these branches, so a new tile
                // needs a matching branch. An unmatched id goes to else and returns without doing
                // anything.
                when (getModel<ItemIconModel>().id) {
                    1 -> {
                        ApkIntentHelper.shared.launchApp(
                            hostActivity,
                            info.packageName,
                        )
                    }
                    2 -> {
                        // Copy the APK into the cache dir off the main thread, then share the copy
                        thread {
                            // postValue is used rather than setValue because this runs on the
                            // worker thread, and the loading flag is cleared again whether or not
                            // the copy succeeded.
                            viewModel.loading.postValue(true)
                            val application = VmApplication.accessor.application
                            // For an appName of "Notes" this gives "<cacheDir>/Notes.apk".
                            // onDestroy builds the identical string to find the file, so the two
                            // must change together.
                            val dest =
                                "${application.cacheDir?.absolutePath}/${info.appName}.apk"
                            LogUtils.d(dest)
                            val result = FileUtils.copyFile(
                                info.apkPath,
                                dest,
                            )
                            viewModel.loading.postValue(false)
                            LogUtils.d("copyState: $result")
                            // The copy result is read on the UI thread, where the share intent is
                            // started or the failure toast is shown.
                            hostActivity.runOnUiThread {
                                if (result) {
                                    ApkIntentHelper.shared.shareFromPath(
                                        hostActivity,
                                        dest,
                                    )
                                } else {
                                    Toast
                                        .makeText(hostActivity,
                                            ApkProvider.context.getString(R.string.share_error),
                                            Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                        // Leaves right after starting the thread so the sheet stays open while the
                        // copy runs in the background.
                        return@onClick
                    }
                    3 -> {
                        ApkIntentHelper.shared.openAppSettings(
                            hostActivity,
                            info.packageName,
                        )
                    }
                    4 -> {
                        ApkDetailActivity.launcher.start(
                            hostActivity,
                            info.packageName,
                        )
                    }
                    5 -> {
                        ApkIntentHelper.shared.uninstallApp(
                            hostActivity,
                            info.packageName,
                        )
                    }
                    6 -> {
                        val result =
                            "https://play.google.com/store/apps/details?id=${info.packageName}"
                        // The clip label is the app name and the clip text is the store details
                        // link built from the package name.
                        val clipboard = hostActivity.getSystemService("clipboard") as ClipboardManager
                        val clip = ClipData
                            .newPlainText(
                                VmApplication.accessor.application.getString(R.string.app_name),
                                result
                            )
                        clipboard.setPrimaryClip(clip)
                        Toast
                            .makeText(hostActivity,
                                VmApplication.accessor.application.getString(R.string.copied_link),
                                Toast.LENGTH_SHORT).show()
                        // Returns before dismiss so the sheet stays open after the copy and its
                        // confirmation toast.
                        return@onClick
                    }
                    7 -> {
                        // Falls back to openStorePage only when openGooglePlay returns false. The
                        // sheet is dismissed in both cases.
                        if (!ApkIntentHelper.shared.openGooglePlay(
                                hostActivity,
                                info.packageName,
                            )
                        ) {
                            ApkIntentHelper.shared.openStorePage(
                                hostActivity,
                                info.packageName,
                            )
                        }
                    }
                    8 -> {
                        if (!ApkIntentHelper.shared.openMarket(
                                hostActivity,
                                info.packageName,
                            )
                        ) {
                            // Unlike the Google Play tile, this has no fallback. The toast is
                            // shown and the early return keeps the sheet open.
                            showToast(
                                getString(R.string.can_not_found_market),
                            )
                            return@onClick
                        }
                    }
                    else -> return@onClick
                }
                // Reached only after tiles 1, 3, 4, 5 and 7, or tile 8 when a market opened.
                dismiss()
            }
        }?.models = arrayOf(
            ItemIconModel(1, R.drawable.baseline_open_in_new_24, getString(R.string.open)),
            ItemIconModel(2, R.drawable.baseline_share_24, getString(R.string.share)),
            ItemIconModel(3, R.drawable.baseline_app_settings_alt_24,
                getString(R.string.setting)),
            ItemIconModel(4, R.drawable.baseline_info_24, getString(R.string.info)),
            ItemIconModel(5, R.drawable.uninstall_24, getString(R.string.uninstall)),
            ItemIconModel(6, R.drawable.baseline_content_copy_24,
                getString(R.string.copy_link)),
            ItemIconModel(7, R.drawable.google_play_24, getString(R.string.google_play)),
            ItemIconModel(8, R.drawable.market_24, getString(R.string.app_market)),
        ).asList()
    }

    companion object Launcher {

        fun show(activity: FragmentActivity, info: ActionApkInfo) {
            // Both this check and the show call use the class name as the tag, which stops a
            // second sheet being stacked on top of one that is already showing.
            if (BaseBindingDialogFragment.isShowing(ActionSheetFragment::class.java.name))
                return
            val instance = ActionSheetFragment()
            val bundle = Bundle()
            bundle.putSerializable("apk_info_tag", info)
            instance.arguments = bundle
            instance.show(activity.supportFragmentManager, ActionSheetFragment::class.java.name)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Remove the APK copy made for sharing
        runCatching {
            val application = VmApplication.accessor.application
            val dest = "${application.cacheDir?.absolutePath}/${info.appName}.apk"
            val file = File(dest)
            if (file.exists()) {
                file.delete()
            }
        }
    }
}
