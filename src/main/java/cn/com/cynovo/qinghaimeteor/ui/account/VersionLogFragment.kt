/*
 * Shows the release notes bundled in the VersionRecord.txt asset as plain text.
 */
package cn.com.cynovo.qinghaimeteor.ui.account

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import cn.com.cynovo.common_base.base.BaseFragment
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.databinding.VersionLogFragmentBinding
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class VersionLogFragment : BaseFragment<VersionLogFragmentBinding, BaseViewModel<*>>() {
    override fun getLayoutId(inflater: LayoutInflater?): Int {
        return R.layout.version_log_fragment
    }

    override fun interceptBackPressed(): Boolean {
        return false
    }

    override fun initData(savedInstanceState: Bundle?) {
        var text: String
        val context = context
        var reader: BufferedReader? = null
        try {
            // Reads the asset line by line and appends a newline after each line, so the text
            // keeps its line breaks and ends with one. An empty file gives an empty string.
            reader = BufferedReader(InputStreamReader(context.resources.assets.open("VersionRecord.txt")))
            val builder: StringBuilder = StringBuilder()
            var line: String? = null
            while (reader.readLine().also { line = it } != null) {
                builder.append(line)
                builder.append("\n")
            }
            text = builder.toString()
            reader.close()
        } catch (ie: IOException) {
            Log.e("IOException occurred. ", ie.message, ie)
            text = ""
        } finally {
            // Closes the reader again when the try block failed part-way. A second close after a
            // successful read has no effect on a BufferedReader.
            try {
                reader?.close()
            } catch (ie: IOException) {
                Log.e("IOException occurred. ", ie.message, ie)
            }
        }
        binding.versionText.text = text
    }

    override fun getVariableId(): Int {
        return 0
    }
}
