/*
 * Shows a list of installed packages from ApkInfoViewModel in a RecyclerView, with a toolbar menu
 * for filtering by type and searching by keyword. onBindingReady sets up the list, observes the
 * view model's list LiveData to replace the shown models, and only then calls load. App events and
 * a receiver registered for package added and removed broadcasts lead to addPackage, removePackage
 * or refresh, and every refresh passes the current search state, keyword and filterType. A
 * touch-down on an item stores its screen position in popupX and popupY, and a long press later
 * opens a popup menu at that spot.
 */
package com.fennetec.apk.sample.ui.home

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuItemCompat
import androidx.drawerlayout.widget.DrawerLayout
import about.DialogViewModel
import broadcast.PackageReceiver
import com.fennetec.apk.sample.base.BindingActivity
import com.fennetec.apk.sample.provider.ApkIntentHelper
import com.fennetec.apk.sample.ui.detail.ApkDetailActivity
import com.fennetec.apkmanager.R
import app.ui.base.BindingConfig
import app.databinding.ItemApkBinding
import app.databinding.MainBaseBinding
import kotlin.reflect.typeOf
import com.drake.brv.listener.ItemDifferCallback
import app.apkinfo2.ApkInfo
import app.apkinfo2.ApkInfoViewModel
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import ui.action.ActionSheetFragment
import ui.action.ActionApkInfo
import util.AppEvents
import util.DisplayUtils

class MainActivity : BindingActivity<MainBaseBinding>() {
    /**
     * Holds the package list, the loading flag, the searching flag and the keyword that the menu,
     * the list and the event observers all read and write.
     */
    private val viewModel by viewModels<ApkInfoViewModel>()

    private val appEvents = AppEvents.get()

    /**
     * Screen position of the last ACTION_DOWN on an item, rounded to the nearest pixel. For
     * example, a rawX of 120.6 becomes 121. showPopupMenu reads these values.
     */
    private var popupX = 0
    private var popupY = 0

    /**
     * 0 for all apps, 1 for system apps and 2 for user apps, as set in onOptionsItemSelected. The
     * value is applied again when a search collapses and on every refresh.
     */
    private var filterType = 0
    /**
     * Stays null until onBindingReady registers it, so launchPicker does nothing if it runs
     * earlier.
     */
    private var pickFileLauncher: ActivityResultLauncher<String>? = null


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.toolbar_menu, menu)

        // Turns every menu item off while loading is true and back on when it is false. Null
        // values are ignored.
        viewModel.loading.observe(this) {
            it?.let { loading ->
                for (i in 0 until menu.size()) {
                    menu.getItem(i).isEnabled = !loading
                }
            }
        }
        val search = menu.findItem(R.id.apk_search)
        val searchView = search.actionView as SearchView
        searchView.queryHint = getString(R.string.search_app_name_or_package)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false means typing does not filter. Only a submitted query does.
            override fun onQueryTextChange(newText: String): Boolean {
                return false
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                // The keyword is stored so that later refreshes can apply the same search again.
                viewModel.keyword.set(query)
                viewModel.filterByKeyword(query)
                return true
            }
        })
        MenuItemCompat.setOnActionExpandListener(
            search,
            object : MenuItemCompat.OnActionExpandListener {
                override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                    // Collapsing the search shows the filter group again, clears the keyword and
                    // goes back to the list under the current type filter.
                    menu.setGroupVisible(R.id.group, true)
                    viewModel.searching.set(false)
                    viewModel.keyword.set("")
                    viewModel.filterByType(filterType)
                    return true
                }

                override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                    // The filter group is hidden during a search, so the type cannot change until
                    // the search is collapsed.
                    menu.setGroupVisible(R.id.group, false)
                    viewModel.searching.set(true)
                    return true
                }
            }
        )
        return super.onCreateOptionsMenu(menu)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Each filter item stores its type, marks itself checked and filters the list again. Every
        // item, including unknown ones, still reaches super.
        when(item.itemId) {
            R.id.all_app -> {
                filterType = 0
                item.isChecked = true
                viewModel.filterByType(filterType)
            }
            R.id.sys_app -> {
                filterType = 1
                item.isChecked = true
                viewModel.filterByType(filterType)
            }
            R.id.user_app -> {
                filterType = 2
                item.isChecked = true
                viewModel.filterByType(filterType)
            }
            R.id.about -> DialogViewModel().show(supportFragmentManager, DialogViewModel::class.java.name)
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * The view model is passed as the layout's main binding object.
     */
    override fun createConfig(): BindingConfig {
        // 3 is the data binding variable id of the click handler
        return BindingConfig(R.layout.activity_main, viewModel).addExtra(3, PickerLauncherClick())
    }

    /**
     * Created at most once and removed in onDestroy.
     */
    private var receiver: PackageReceiver? = null

    override fun onBindingReady() {
        setSupportActionBar(binding?.toolbar)
        // The drawer is locked closed, so it cannot be opened by a swipe.
        binding?.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        binding?.recyclerView
            ?.linear()
            ?.divider {
                setDrawable(R.drawable.divide_shape)
            }
            ?.setup {
                // Maps ApkInfo models to the item_apk layout, in interfacePool when ApkInfo is an
                // interface and in typePool otherwise.
                if (ApkInfo::class.java.isInterface) {
                    interfacePool[typeOf<ApkInfo>()] = { R.layout.item_apk }
                } else {
                    typePool[typeOf<ApkInfo>()] = { R.layout.item_apk }
                }
                onCreate {
                    // binds the item view through the binding's static bind method
                    val itemBinding = if (viewBinding == null) {
                        (ItemApkBinding::class.java
                            .getMethod("bind", View::class.java)
                            .invoke(null, itemView) as ItemApkBinding).also { viewBinding = it }
                    } else {
                        viewBinding as ItemApkBinding
                    }
                    // Returns false so the touch still reaches the click and long-click handlers.
                    // Only the press-down position is recorded.
                    itemBinding.rootLayout.setOnTouchListener { _, event ->
                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> {
                                popupX = (event.rawX + 0.5f).toInt()
                                popupY = (event.rawY + 0.5f).toInt()
                            }
                        }
                        false
                    }
                }

                onLongClick(R.id.cl_apk) {
                    // Reuses the holder's cached binding, or binds it the same way onCreate does.
                    val itemBinding = if (viewBinding == null) {
                        (ItemApkBinding::class.java
                            .getMethod("bind", View::class.java)
                            .invoke(null, itemView) as ItemApkBinding).also { viewBinding = it }
                    } else {
                        viewBinding as ItemApkBinding
                    }
                    itemBinding.rootLayout.let {
                        // The popup opens at the spot recorded by the ACTION_DOWN of this same
                        // gesture.
                        showPopupMenu(it, model as ApkInfo)
                    }
                }

                onClick(R.id.cl_apk) {
                    // Only the package name is passed to the detail screen.
                    ApkDetailActivity.launcher.start(context, (model as ApkInfo).packageName)
                }
                onClick(R.id.btn_share) {
                    val info = model as ApkInfo
                    // Copies the item's fields into an ActionApkInfo for the share action sheet.
                    ActionSheetFragment.Launcher.show(
                        this@MainActivity,
                        ActionApkInfo().apply {
                            appName = info.title
                            packageName = info.packageName
                            versionName = info.versionName
                            isSystem = info.isSystem
                            apkPath = info.apkPath
                            lastUpdateTime = info.lastUpdateTime
                            size = info.size
                            sourceDirs = info.sourceDirs
                        }
                    )
                }
                // An empty object, so every differ method keeps its interface default.
                itemDifferCallback = object : ItemDifferCallback {}
                onBind { }
            }

        // Each new list clears the loading flag and replaces all list models.
        viewModel.getApkInfos().observe(this) {
            viewModel.loading.value = false
            binding?.recyclerView?.models = it
        }
        // Called after the observer is in place, so the first result is shown.
        viewModel.load()

        appEvents.refreshEvent.observe(this) {
            // Only true events trigger a refresh, and the refresh keeps the current search or
            // filter.
            if (it) {
                viewModel.refresh(viewModel.searching.get(), viewModel.keyword.get(), filterType)
            }
        }
        appEvents.packageAdded.observe(this@MainActivity) { query ->
            if (!TextUtils.isEmpty(query)) viewModel.addPackage(query)
            // addPackage only changes the loaded list; the refresh shows it under the current search or filter.
            viewModel.refresh(viewModel.searching.get(), viewModel.keyword.get(), filterType)
        }
        appEvents.packageRemoved.observe(this@MainActivity) { query ->
            if (!TextUtils.isEmpty(query)) viewModel.removePackage(query)
            // removePackage only changes the loaded list; the refresh shows it under the current search or filter.
            viewModel.refresh(viewModel.searching.get(), viewModel.keyword.get(), filterType)
        }

        // Any exception thrown while building the filter, creating the receiver or registering it
        // is caught and dropped here.
        runCatching {
            val intentFilter = IntentFilter().apply {
                addAction(Intent.ACTION_PACKAGE_ADDED)
                addAction(Intent.ACTION_PACKAGE_REMOVED)
                // The package scheme is required to match package added and removed broadcasts,
                // because their data is a package URI.
                addDataScheme("package")
            }
            if (receiver == null) {
                receiver = PackageReceiver()
            }

            // From API 33 an export flag must be given. RECEIVER_EXPORTED lets broadcasts sent by
            // the system reach the receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED)
            } else {
                registerReceiver(receiver, intentFilter)
            }
        }

        // A null uri, such as after the picker is cancelled, does nothing. Otherwise the chosen
        // content URI is opened in the detail activity as its intent data.
        pickFileLauncher = registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { uri: Uri? ->
            uri?.let {
                val intent = Intent(this, ApkDetailActivity::class.java)
                intent.data = it
                startActivity(intent)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver that onBindingReady registered.
        unregisterReceiver(receiver)
    }




    private fun showPopupMenu(view: View, info: ApkInfo) {

        // The popup is sized at 80 by 100 dp. Being focusable and touchable outside lets a tap
        // outside it close it.
        val popupView: View = LayoutInflater.from(view.getContext()).inflate(R.layout.pop_main_select, null, false)
        val popupWindow = PopupWindow(
            popupView,
            DisplayUtils.dpToPx(80f).toInt(),
            DisplayUtils.dpToPx(100f).toInt()
        )
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        popupWindow.setAnimationStyle(R.style.scale_in)
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        // Elevation is only set from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(DisplayUtils.dpToPx(5f))
        }
        // With NO_GRAVITY, the popup's top-left corner is placed at the recorded touch point.
        popupWindow.showAtLocation(
            view.rootView,
            Gravity.NO_GRAVITY,
            popupX,
            popupY
        )
        val tvOpen: TextView = popupView.findViewById<TextView>(R.id.open)!!
        val tvUninstall: TextView = popupView.findViewById<TextView>(R.id.uninstall)!!
        tvOpen.setOnClickListener { v: View ->
            popupWindow.dismiss()
            ApkIntentHelper.shared.launchApp(
                v.getContext(),
                info.packageName
            )
        }
        // Both actions dismiss the popup first. For system apps, a toast warns that the uninstall
        // may not succeed after it has been requested.
        tvUninstall.setOnClickListener { v: View ->
            popupWindow.dismiss()
            ApkIntentHelper.shared.uninstallApp(
                v.getContext(),
                info.packageName
            )
            if (info.isSystem) {
                Toast.makeText(
                    this,
                    getString(R.string.system_may_not_uninstall),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Passed as binding extra 3. launchPicker takes a View so the layout can use it as a click
     * handler.
     */
    inner class PickerLauncherClick {

        fun launchPicker(v: View) {
            // Opens the content picker for files whose MIME type starts with "application/".
            pickFileLauncher?.launch("application/*")

        }

    }

    companion object {
        /**
         * Starts this activity from any Context with a plain explicit intent.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }




    } // MainActivity class
