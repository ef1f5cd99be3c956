/*
 * Makes the wind field's observers run again with the value they already hold, then marks the view
 * model as loading.
 */
package app.weather.callbacks;

import androidx.lifecycle.MutableLiveData;
import cn.com.cynovo.qinghaimeteor.bean.typhoon.WindEntity;

/**
 * Posts the kept wind field again when its prediction time is unchanged (kind 5 of the merged app.misc.DelayedRunnable).
 */
public final class WindDataRepostRunnable implements Runnable {
    public final Object target;

    public WindDataRepostRunnable(final Object receiver) {
        target = receiver;
    }

    @Override
    public void run() {
                // target must be a WindFieldMapper, whose viewModel owns the windData LiveData.
                WindFieldMapper windFieldMapper = (WindFieldMapper) this.target;
                MutableLiveData<WindEntity> mutableLiveData = windFieldMapper.viewModel.windData;
                // LiveData.setValue notifies active observers even when given the same object. It
                // must run on the main thread.
                mutableLiveData.setValue(mutableLiveData.getValue());
                windFieldMapper.viewModel.isLoading = true;
                return;
    }
}
