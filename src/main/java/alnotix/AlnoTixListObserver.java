/*
 * Observer for a LiveData of string lists that ignores every update.
 */
package alnotix;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * 大雷达：加载监听器
 */
public final class AlnoTixListObserver implements Observer<List<String>>
{
    @Override
    public void onChanged(List<String> data)
    {
        // 数据变化时不做处理
    }
}
