/*
 * Lets the user choose and order which live or forecast modules appear. Chosen items sit in a
 * draggable list and the remaining menu items sit in a second list. initData reads the type
 * argument, rebuilds both lists from the full module menu and the code list saved in preferences,
 * then wires the adapters and button listeners. Edit mode switches checkability on both adapters
 * and dragging on the chosen list. commitSelection writes the order back to the user info and
 * preferences, notifies the target fragment, and can upload the combined live and forecast codes
 * through the repository.
 */
package cn.com.cynovo.qinghaimeteor.ui.main

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.com.cynovo.common_base.base.BaseFragment
import cn.com.cynovo.common_base.bean.RestfulPostBean
import cn.com.cynovo.qinghaimeteor.MyApp
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.ViewModelFactory
import cn.com.cynovo.qinghaimeteor.adapter.main.FunctionEditAdapter
import cn.com.cynovo.qinghaimeteor.bean.UserMenu
import cn.com.cynovo.qinghaimeteor.bean.main.FunctionItem
import cn.com.cynovo.qinghaimeteor.data.MainRepository
import cn.com.cynovo.qinghaimeteor.databinding.FragmentFunctionSelectBinding
import cn.com.cynovo.qinghaimeteor.helper.GlideImageEngine
import com.getkeepsafe.taptargetview.TapTargetView
import com.getkeepsafe.taptargetview.TapTarget
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.listener2.BackStackListener
import app.listener2.FunctionSelectCallback
import app.listener2.FunctionSelectClickListener
import app.listener2.FunctionSelectItemClickListener
import app.listener2.ModuleListCallback
import app.listener2.ResponseObserver
import app.listener2.TapTargetListener
import app.liveweather.listeners.FunctionObserver
import okio.PrefsUtils
import mainscreen.FunctionMenus
import screen.ScreenUtils

//功能配置页面
class FunctionSelectFragment : BaseFragment<FragmentFunctionSelectBinding, FunctionSelectVM>(){

    /**
     * Set by enterEditMode and cleared by exitEditMode and commitSelection; interceptBackPressed
     * reads it to decide whether back only leaves edit mode.
     */
    @JvmField var isEditing = false
    /**
     * Full menu for the current type; stays null unless initData gets a recognised type_param.
     */
    var allItems: ArrayList<FunctionItem>? = null
    /**
     * Chosen items in display order, passed to selectedAdapter as its data list and read back by
     * commitSelection to build the saved order.
     */
    var selectedItems: ArrayList<FunctionItem>? = null
    /**
     * Complement of selectedItems within allItems, filled once in initData and handed to
     * unselectedAdapter.
     */
    val unselectedItems = ArrayList<FunctionItem>()
    var unselectedAdapter: FunctionEditAdapter? = null
    var selectedAdapter: FunctionEditAdapter? = null
    @JvmField var paramType: String? = null
    /**
     * commitSelection branches on this value to pick the preference key, module group and request
     * code.
     */
    var moduleType: String = ""

    /**
     * A single drag callback instance, registered on the chosen list's draggable module in
     * initData.
     */
    val dragListener: FunctionSelectCallback = FunctionSelectCallback(this)


    companion object{
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(inflater: LayoutInflater): Int = R.layout.fragment_function_select

    override fun getVariableId(): Int = 0

    override fun initData(bundle: Bundle?)  {
        binding.toolbar.layoutParams.height = ScreenUtils.getStatusBarHeight()
        binding.scrollView.isNestedScrollingEnabled = false
        binding.tvPageTitle.text = "应用配置"

        // Each of the four header buttons gets its own listener instance with a distinct index
        // from 0 to 3, so one listener class serves back, cancel, complete and edit.
        binding.tvBack.setOnClickListener( FunctionSelectClickListener(this, 0))
        binding.tvCancel.setOnClickListener( FunctionSelectClickListener(this, 1))
        binding.tvComplete.setOnClickListener( FunctionSelectClickListener(this, 2))
        binding.tvEdit.setOnClickListener( FunctionSelectClickListener(this, 3))
        //默认为非编辑态
        exitEditMode()

        // 获取参数
        arguments?.let {
            // An absent or unknown type_param ends initData at the else branch, before any
            // adapter, back-stack listener or guide is set up.
            paramType = it.getString("type_param")

            val currSelectedFunctions: List<String>
            when (paramType) {
                "type_live" -> {
                    // The second argument selects the module group, 1 here and 2 for forecasts;
                    // the same numbers go to setChoseModule in commitSelection.
                    allItems = FunctionMenus.buildFunctionItems(MyApp.userInfo.getAllModuleList(), 1)
                    currSelectedFunctions = PrefsUtils.getStringList(context, "savedLiveFunctionItems")
                    moduleType = "type_live"
                }
                "type_fcst" -> {
                    allItems = FunctionMenus.buildFunctionItems(MyApp.userInfo.getAllModuleList(), 2)
                    currSelectedFunctions = PrefsUtils.getStringList(context, "savedFcstFunctionItems")
                    moduleType = "type_fcst"
                }
                else -> {
                    return
                }
            }

            selectedItems = ArrayList()
            currSelectedFunctions.let {
                // Chosen items follow the saved code order, not the menu order, and saved codes
                // missing from allItems are skipped. Example: saved [b, a] over a menu [a, b, c]
                // gives chosen [b, a] and, below, unselected [c].
                it.forEach { code ->
                    for (item in allItems!!) {
                        if (code == item.code) {
                            item.isSelected = true
                            // Each match is flagged isSelected before it is added, and the break
                            // stops the search at the first menu item with that code.
                            selectedItems!!.add(item)
                            break
                        }
                    }
                }
            }

            // Copying the whole menu and then removing each chosen item leaves the unselected list
            // in menu order.
            unselectedItems.addAll(allItems!!)
            for (item in selectedItems!!) {
                unselectedItems.remove(item)
            }

            // 初始化已选模块列表
            selectedAdapter = FunctionEditAdapter(R.layout.item_function_select, selectedItems).apply {
                // editMode true marks this adapter as the chosen list; both adapters start
                // uncheckable because exitEditMode above has left isEditing false.
                editMode = true
                setCheckable(isEditing)
                // Click and long-click use indices 2 and 3 here and 0 and 1 on the unselected
                // list, so one listener class can tell the two lists apart.
                setOnItemClickListener(FunctionSelectItemClickListener(this@FunctionSelectFragment, 2))
                setOnItemLongClickListener(FunctionSelectItemClickListener(this@FunctionSelectFragment, 3))
            }
            // draggableModule is forced non-null, so FunctionEditAdapter has to provide one;
            // dragging stays off until enterEditMode turns it on.
            selectedAdapter!!.draggableModule!!.setOnItemDragListener(dragListener)
            //设置拖拽回调的标志位
            val itemTouchHelperCallback = selectedAdapter!!.draggableModule!!.itemTouchHelperCallback
            // 48 is the ItemTouchHelper flag mask for LEFT | RIGHT (16 + 32), used here as the
            // drag callback's swipe flags.
            itemTouchHelperCallback.setSwipeMoveFlags(48)
            binding.selectedRecyclerView.adapter = selectedAdapter

            // 初始化可选模块列表
            unselectedAdapter = FunctionEditAdapter(R.layout.item_function_select, unselectedItems).apply {
                editMode= false
                setCheckable(isEditing)
            }
            binding.unselectedRecyclerView.adapter = unselectedAdapter
            unselectedAdapter!!.setOnItemClickListener(FunctionSelectItemClickListener(this@FunctionSelectFragment, 0))
            unselectedAdapter!!.setOnItemLongClickListener(FunctionSelectItemClickListener(this@FunctionSelectFragment, 1))

            // This call has to come after the unselected adapter exists, because updateEmptyView
            // dereferences it.
            updateEmptyView()

            //监听回退栈变化
            parentFragmentManager.addOnBackStackChangedListener(BackStackListener(this, 0))

            //显示气泡提示
            val isGuideLocSearch = PrefsUtils.contains(context, "guide_module_setting")
            // The flag is written before the guide is shown, so the bubble on the complete button
            // appears only while the guide_module_setting key is absent.
            if (isGuideLocSearch == false) {
                PrefsUtils.putBoolean(context, "guide_module_setting", true)

                val target = TapTarget.forView(binding.tvComplete,
                    "点击“配置”按钮，可进行模块调整")
                        .outerCircleColor(2131099703)
                        .outerCircleAlpha(0.9f)
                        .targetRadius(40)
                        .transparentTarget(true)
                        .dimColorInt(-16777216)
                        .drawShadow(true)

                TapTargetView.showFor(activity,
                    target,
                    TapTargetListener(this@FunctionSelectFragment, 0)
                )
            }
        }


    }

    /**
     * The shared factory supplies the application and repository that FunctionSelectVM's
     * constructor needs, and the provider scopes the instance to this fragment.
     */
    override fun createViewModel(): FunctionSelectVM {
        val factory = ViewModelFactory.getInstance(application)
        return ViewModelProvider(this, factory)[FunctionSelectVM::class.java]
    }

    override fun initListener() {

        // Both streams are observed for this fragment's lifecycle; callback indices 0 and 1
        // separate the live stream from the forecast stream, and both observers receive the same
        // 25.
        viewModel.liveModulesData.observe(this,
            FunctionObserver(
                ModuleListCallback(this, 0), 25
            )
        )

        viewModel.fcstModulesData.observe(this,
            FunctionObserver(
                ModuleListCallback(this, 1), 25
            )
        )
    }

    //退出编辑态
    fun exitEditMode() {
        // The safe calls matter because initData runs this before either adapter exists, and at
        // that point only the buttons change.
        isEditing = false
        selectedAdapter?.setCheckable(false)
        unselectedAdapter?.setCheckable(false)
        binding.tvComplete.text = "配置"
        binding.tvBack.visibility = View.VISIBLE
        binding.tvCancel.visibility = View.GONE
        selectedAdapter?.draggableModule?.isDragEnabled = false
    }


    fun enterEditMode() {
        // Reverses exitEditMode: the complete button reads 完成, cancel replaces back, and only the
        // chosen list becomes draggable.
        isEditing = true
        selectedAdapter?.setCheckable(true)
        unselectedAdapter?.setCheckable(true)
        binding.tvComplete.text = "完成"
        binding.tvBack.visibility = View.GONE
        binding.tvCancel.visibility = View.VISIBLE
        selectedAdapter?.draggableModule?.isDragEnabled = true

    }

    override fun interceptBackPressed(): Boolean {

        // Returning true consumes the press, so the first back in edit mode only leaves edit mode
        // and a second one can leave the page.
        if(isEditing) {
            exitEditMode()
            return true
        } else {
            return false
        }

    }

    fun updateEmptyView() {
        // The empty view shows when no unselected items remain. Each branch acts only from GONE or
        // VISIBLE, so an INVISIBLE empty view is left unchanged.
        if (unselectedAdapter!!.data.size <= 0) {
            if (binding.emptyView.visibility == View.GONE) {
                binding.emptyView.visibility = View.VISIBLE
            }
        } else {
            if (binding.emptyView.visibility == View.VISIBLE) {
                binding.emptyView.visibility = View.GONE
            }
        }
    }

    fun commitSelection(isOpenListener: Boolean) {
        // Only the flag is cleared here; the button texts and adapter states keep their edit look
        // unless exitEditMode is also called.
        isEditing = false

        val selectedModuleIds: MutableList<String> = mutableListOf()
        // DATASN is 1-based and follows list order: chosen [x, y] gives UserMenu(1, x) and
        // UserMenu(2, y).
        var moduleOrder = 0

        val selectedMenus = ArrayList<UserMenu>()
        selectedItems!!.forEach {
            moduleOrder++
            selectedMenus.add(UserMenu(DATASN = moduleOrder, MODULEID = it.code))
            selectedModuleIds.add(it.code)
        }

        var otherModuleIds: List<String>? = null
        if ("type_live" == moduleType ) {
            // Group 1 and the live preference key receive the new order, and the target fragment
            // then gets request code 111 with RESULT_OK, so a target fragment has to be set.
            MyApp.userInfo.setChoseModule(selectedMenus, 1)
            PrefsUtils.putStringList(context, "savedLiveFunctionItems", selectedModuleIds)
            //通知目标页面数据更新
            targetFragment!!.onActivityResult(111, Activity.RESULT_OK, null)

            //如果isOpenListener==true需要把时效模块也一起上传
            if(isOpenListener) {
               // Read only when uploading, so the saved forecast codes go up together with the
               // live ones.
               otherModuleIds = PrefsUtils.getStringList(context, "savedFcstFunctionItems")

            }

        } else if("type_fcst" == moduleType ) {
            // Forecast counterpart of the live branch: group 2, the forecast preference key and
            // request code 112.
            MyApp.userInfo.setChoseModule(selectedMenus, 2)
            PrefsUtils.putStringList(context, "savedFcstFunctionItems", selectedModuleIds)
            //通知目标页面数据更新
            targetFragment!!.onActivityResult(112, Activity.RESULT_OK, null)

            //如果isOpenListener==true需要把实况模块也一起上传
            if(isOpenListener) {
                otherModuleIds = PrefsUtils.getStringList(context, "savedLiveFunctionItems")

            }
        }

        if (isOpenListener) {
            // The other type's codes are appended after this page's codes, so the upload lists
            // this page's choice first.
            if (otherModuleIds != null) {
                for (code in otherModuleIds) {
                    selectedModuleIds.add(code)
                }
            }

            viewModel.showLoading()
            val params = HashMap<String, Any>()
            params["userToken"] = MyApp.userInfo.token

            // Codes are joined with commas and the trailing comma is dropped, so [a, b] becomes
            // a,b. With no codes the buffer stays empty and nothing is deleted.
            val allModuleCodes = StringBuffer()
            for (code in selectedModuleIds) {
                allModuleCodes.append(code).append(",")
            }
            if (allModuleCodes.isNotEmpty()) {
                allModuleCodes.deleteCharAt(allModuleCodes.length - 1)
            }
            // The StringBuffer object itself goes into the params map, and createPostBean turns
            // that map, together with the user token, into the request body.
            params["moduleId"] = allModuleCodes
            val requestBody: RestfulPostBean = GlideImageEngine.createPostBean(params)
            (viewModel.model as MainRepository).uploadChoseModuleTags(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResponseObserver(viewModel, 1))
        }

    }

}
