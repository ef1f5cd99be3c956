/*
 * Applies results from module-list requests to the function picker fragment. A menu list is saved
 * on the user and split into chosen and unchosen function items for the live or forecast page.
 * Both lists are pushed to the adapters, then edit mode is left and the selection committed. A
 * Boolean result only ends edit mode, and only when true.
 */
package app.listener2

import cn.com.cynovo.qinghaimeteor.MyApp
import cn.com.cynovo.qinghaimeteor.bean.UserMenu
import cn.com.cynovo.qinghaimeteor.bean.main.FunctionItem
import cn.com.cynovo.qinghaimeteor.ui.main.FunctionSelectFragment
import mainscreen.FunctionMenus

/**
 * Callback for a module-list result. Mode 0 receives a List of UserMenu, and any other mode
 * receives a Boolean.
 */
class ModuleListCallback(private val fragment: FunctionSelectFragment,
                         private val mode: Int) :
    Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> run {
                // This is an unchecked cast, so a value of another type throws here.
                val moduleList: MutableList<UserMenu> = value as MutableList<UserMenu>
                MyApp.userInfo.userMenu = moduleList
                if ("type_live" == fragment.paramType) {
                    FunctionMenus.loggedIn
                    // The second argument is 1 for the live page and 2 for the forecast page; any
                    // other paramType leaves the lists unchanged.
                    fragment.allItems = FunctionMenus.buildFunctionItems(MyApp.userInfo.getAllModuleList(), 1)
                    val list = FunctionMenus.buildFunctionItems(MyApp.userInfo.getChoseModuleList(), 1)
                    // Loops over a copy so removing from allItems is allowed. An item is removed
                    // if any chosen item shares its index; for example, indices [1,2,3] with
                    // chosen [2] leave [1,3].
                    for (item in ArrayList(fragment.allItems!!)) {
                        for (selectedItem in list) {
                            if (item.getIndex() == selectedItem.getIndex()) {
                                fragment.allItems!!.remove(item)
                                break
                            }
                        }
                    }
                    fragment.selectedAdapter?.setList(list)
                    fragment.unselectedAdapter?.setList(fragment.allItems)
                } else if ("type_fcst" == fragment.paramType) {
                    FunctionMenus.loggedIn
                    fragment.allItems = FunctionMenus.buildFunctionItems(MyApp.userInfo.getAllModuleList(), 2)
                    val list = FunctionMenus.buildFunctionItems(MyApp.userInfo.getChoseModuleList(), 2)
                    for (item in ArrayList(fragment.allItems!!)) {
                        for (selectedItem in list) {
                            if (item.getIndex() == selectedItem.getIndex()) {
                                fragment.allItems!!.remove(item)
                                break
                            }
                        }
                    }
                    fragment.selectedAdapter?.setList(list)
                    fragment.unselectedAdapter?.setList(fragment.allItems)
                }
                // Edit mode is closed and the selection committed whatever the paramType.
                if (fragment.isEditing) {
                    fragment.exitEditMode()
                }
                fragment.commitSelection(false)
                fragment.updateEmptyView()
            }
            else -> run {
                if (value as Boolean) {
                    fragment.exitEditMode()
                }
            }
        }
        return Unit
    }

}
