package ui.action

import androidx.annotation.DrawableRes

/**
 * One action of the sheet: id chooses what a click does, icon and title are shown.
 */
class ItemIconModel(val id: Int, @DrawableRes val icon: Int, val title: String)
