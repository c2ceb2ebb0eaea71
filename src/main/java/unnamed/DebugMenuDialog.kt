/*
 * Builds and shows a debug menu as an AlertDialog listing Option rows chosen by build and runtime
 * flags, and shows a text dialog for editing server name overrides. The menu's item list is kept
 * in a DebugViewModel taken from the host fragment's ViewModelStore. It is filled only when the
 * dialog is first built and is given to DebugOptionsAdapter as an array copy. Row taps go to
 * DebugMenuClickListener, which receives this object, the dialog and the fragment, and may call
 * back into showServerDialog.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ListView
import androidx.lifecycle.ViewModelProvider
import rs.core.MpLogger
import yo.app.R
import yo.lib.mp.model.YoModel
import yo.lib.mp.model.options.DebugOptions

/**
 * Owns one lazily built menu dialog per instance; showMenu must run before the cached dialog
 * exists.
 */
class DebugMenuDialog(val fragment: DebugHostFragment) {
    /**
     * Resolved through the owner's ViewModelStore and default factory, so every lookup with the
     * same owner gets the same DebugViewModel while that store lives.
     */
    val viewModel: DebugViewModel = fragment.fragment.let { owner ->
        ViewModelProvider(
            owner.viewModelStore,
            owner.defaultViewModelProviderFactory,
            owner.defaultViewModelCreationExtras
        )[DebugViewModel::class]
    }
    /**
     * Null until the first showMenu call, then reused so the menu is built only once per instance.
     */
    var dialog: AlertDialog? = null

    /**
     * Re-evaluated on every access, so it always reflects the fragment's current host.
     */
    val hostActivity: HostActivity get() = fragment.fragment.requireHostActivity()

    fun showMenu() {
        // A cached dialog skips the whole block, so flag changes after the first build do not
        // change the shown rows.
        val dialog = this.dialog ?: let {
            val fragment = this.fragment.fragment
            val context = fragment.requireContext()

            // Debug menu layout
            @SuppressLint("InflateParams")
            val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(2131558826, null)
            val items = viewModel.items
            // The list may already hold rows from an earlier DebugMenuDialog on the same owner, so
            // it is emptied to avoid duplicates.
            items.clear()
            items.addAll(
                Array(2) { Option() }.apply {
                    this[0].title = "Test 2"
                    this[0].key = "test2"
                    this[1].title = "Dump Sprite Tree"
                    this[1].key = "dumpSpriteTree"
                }.asList()
            )

            @Suppress("UNUSED_VARIABLE")
            val debugBuild = FeatureFlags.isDebugBuild

            items.addAll(
                Array(6) {
                    Option()
                }.apply {
                    this[0].title = "Open ad Inspector"
                    this[0].key = "openAdInspector"
                    this[1].title = "Dump Device info"
                    this[1].key = "dumpDeviceInfo"
                    this[2].title = "Dump Options"
                    this[2].key = "dumpOptions"
                    this[3].title = "Call garbage collector"
                    this[3].key = "gc"
                    this[4].title = "Clean landscape cache"
                    this[4].key = "cleanLandscapeCache"
                    this[5].title = "Check showcase updates"
                    this[5].key = "checkShowcaseUpdates"
                }.asList()
            )

            // Inserted at index 0, so these two rows come before "Test 2".
            if (DebugFlags.isServerSelectionEnabled) {
                items.addAll(
                    0, Array(2) {
                        Option()
                    }.apply {
                        this[0].title = "YoServer"
                        this[0].key = "server"
                        this[1].title = "Map server"
                        this[1].key = "mapServer"
                    }.asList()
                )
            }

            if (MpLogger.INSTANCE.rd) {
                // Index 2 lands after server and mapServer when server selection is on, otherwise
                // after test2 and dumpSpriteTree.
                items.addAll(
                    2, Array(2) {
                        Option()
                    }.apply {
                        this[0].title = "Root domain"
                        this[0].key = "rootDomain"
                        this[1].title = "Test crash"
                        this[1].key = "testCrash"
                    }.asList()
                )
            }

            // Added last at index 0, so when present it is always the first row.
            if (Device.isDevBuild() && (YoModel.licenseManager.isUnlimited() || YoModel.licenseManager.isTrial())) {
                items.add(
                    0, Array(1) {
                        Option()
                    }.apply {
                        this[0].title = "Discard unlimited"
                        this[0].key = "discardUnlimited"
                    }.asList()[0]
                )

            }

            if (MpLogger.INSTANCE.rd) {
                items.addAll(
                    Array(3) {
                        Option()
                    }.apply {
                        this[0].title = "Temperature leap notification"
                        this[0].key = "temperatureLeapNotification"
                        this[1].title = "Rain notification"
                        this[1].key = "rainNotification"
                        this[2].title = "TimeSwipeTutorial"
                        this[2].key = "timeSwipeTutorial"
                    }.asList()
                )
                // Only checked inside the rd branch, so this row needs both conditions.
                if (FeatureFlags.isOldLandscapeOrganizerEnabled) {
                    items.add(
                        Option().apply {
                            title = "Old landscape organizer"
                            key = "oldLandscapeOrganizer"
                        }
                    )
                }
            }


            val builder = AlertDialog.Builder(context)
            builder.setView(view)
            val dialog = builder.create()
            val listView = view.findViewById<View>(R.id.list) as ListView
            // toTypedArray copies the list, so later edits to items do not reach the adapter.
            listView.adapter = DebugOptionsAdapter(context, items.toTypedArray())

            listView.onItemClickListener = DebugMenuClickListener(listView, this, dialog, fragment)

            this.dialog = dialog
            dialog
        }
        // Runs on every call, showing the cached dialog again after it was dismissed.
        dialog.show()
    }

    /**
     * Shows an input dialog for editing the server name identified by [key].
     */
    fun showServerDialog(key: String, title: String) {
        val builder = AlertDialog.Builder(hostActivity.requireActivity())
        builder.setTitle(title)
        val input = EditText(hostActivity.requireActivity())
        input.inputType = InputType.TYPE_CLASS_TEXT
        // Prefills the field with the override if set, else the current default.
        val value = when (key) {
            "server" -> ServerDebugOptions.serverNameOverride ?: YoServer.serverName
            "mapServer" -> {
                var value = DebugOptions.mapServerName ?: YoModel.INSTANCE.remoteConfig.buildRadarBaseUrl()
                var schemaIndex = value.indexOf("://")
                if (schemaIndex != -1) {
                    value = value.substring(schemaIndex + 3)
                }
                val domainIndex = value.indexOf(".${Device.domain()}")
                if (domainIndex != -1) {
                    value = value.substring(0, domainIndex)
                }
                value
            }
            else -> {
                // Unknown keys report a failure and return without building a dialog.
                Preconditions2.fail("Unexpected id=$key")
                return
            }
        }
        input.setText(value)
        builder.setView(input)

        // Set up the buttons
        builder.setPositiveButton("OK") { _, _ ->
            var value: String? = input.text.toString().trim { it <= ' ' }
            if (value.isNullOrEmpty()) {
                value = null
            }
            when (key) {
                "server" -> ServerDebugOptions.serverNameOverride = value
                "mapServer" -> DebugOptions.mapServerName = value
                else -> Preconditions2.fail("Unexpected id=$key")
            }
        }
        builder.setNegativeButton(Localizer.translate("Cancel")) { dialog, _ -> dialog.cancel() }
        val dialog = builder.create()
        val window = dialog.window
        // With no window, no dialog is shown and only a failure is reported.
        if (window != null) {
            window.setSoftInputMode(4)
            dialog.show()

            // Set before requestFocus so that gaining focus opens the soft keyboard for the field.
            input.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    val inputMethodManager = hostActivity.requireActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
                }
            }
            input.requestFocus()
        } else Preconditions2.fail("Required value was null.")
    }

 }
