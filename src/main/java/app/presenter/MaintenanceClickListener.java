/*
 * Links a MaintenanceFragment to one click action chosen by an int at construction. The clearing
 * action reaches into the fragment's binding and into the process-wide WebLogBuffer, the same
 * buffer that WebViewHelper appends page addresses to.
 */
package app.presenter;

import android.view.View;

import app.share.WebLogBuffer;

import cn.com.cynovo.common_base.MaintenanceFragment;
import cn.com.cynovo.common_base.databinding.MaintenanceFragmentBinding;

/**
 * Click handler for the maintenance screen: type 0 clears the log, and every type then closes
 * the screen through interceptBackPressed.
 */
public final class MaintenanceClickListener implements View.OnClickListener {
    public final int type;

    public final MaintenanceFragment fragment;

    public MaintenanceClickListener(MaintenanceFragment maintenanceFragment, int i) {
        this.type = i;
        this.fragment = maintenanceFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        MaintenanceFragment maintenanceFragment = this.fragment;
        switch (i) {
            case 0:
                // 清空日志内容后刷新
                MaintenanceFragment maintenanceFragment2 = maintenanceFragment;
                ((MaintenanceFragmentBinding) maintenanceFragment2.binding).contentText.setText("");
                // WebLogBuffer.buffer is a shared static builder, so clearing it empties the log
                // for every writer, including WebViewHelper's page-address entries.
                StringBuilder sb = WebLogBuffer.buffer;
                // delete(0, length) empties the same StringBuilder instance instead of replacing
                // it, so any holder of that reference sees the cleared buffer.
                sb.delete(0, sb.length());
                // Closing happens only after both the on-screen text and the buffer are cleared.
                maintenanceFragment2.interceptBackPressed();
                return;
            default:
                MaintenanceFragment maintenanceFragment3 = maintenanceFragment;
                maintenanceFragment3.interceptBackPressed();
                return;
        }
    }
}
