/*
 * A view model bound to MainRepository with no state or logic of its own, so all behaviour comes
 * from BaseViewModel.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel.extreme;

import android.app.Application;

import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.qinghaimeteor.data.MainRepository;

public class ExtremeNotTodayFragmentVM extends BaseViewModel<MainRepository> {
    public ExtremeNotTodayFragmentVM(Application application, MainRepository baseModel) {
        super(application, baseModel);
    }
}
