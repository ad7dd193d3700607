/*
 * Memo entries are kept in SPUtils as a string set under "SP_BWL", each one being a time string,
 * the separator and the content. knowledgeList reads that set, splits each entry into a
 * FastSelectData, sorts a copy and posts it to fastSelectList. addBwlData and delBwlData each
 * rewrite the whole set and then call knowledgeList again. That reload keeps sortedList, which
 * delBwlData indexes into, in step with what is stored.
 */
package com.drasanix.szkudou.fragment.memo

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quarelin.util.base.SingleLiveEvent
import com.blankj.utilcode.util.SPUtils
import com.drasanix.szkudou.fragment.common.CommonListViewModel
import com.drasanix.szkudou.repository.data.FastSelectData
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch

class MemoViewModel(application: Application) : CommonListViewModel(application) {
    val fastSelectList = SingleLiveEvent<List<FastSelectData>?>()
    lateinit var storedEntries: List<String>
    var parsedList: MutableList<FastSelectData> = mutableListOf()
    lateinit var sortedList: MutableList<FastSelectData>

    private val keySeparator = "&&&11&&&"  // 键分隔符

    init {
        knowledgeList()
    }
    /**
     * 读取并解析备忘录数据
     */
    fun knowledgeList() {
        val mineCollect = SPUtils.getInstance().getStringSet("SP_BWL", mutableSetOf())
        storedEntries = mineCollect.toList()
        parsedList.clear()
        storedEntries.forEach { it ->
            var temp = it.split(keySeparator)
            // The time part is used twice: as name, and parsed into milliseconds by dateToStamp as
            // the third argument. The text after the separator becomes dec.
            parsedList.add(FastSelectData(temp[0], 0, dateToStamp(temp[0]), temp[1]))
        }

        sortedList = parsedList.toMutableList()

        // delBwlData indexes into this sorted list, so positions follow its order, not the stored
        // set's order.
        sortedList.sort()
        // postValue hands the list to the main thread, so observers get it after this call has
        // already returned.
        viewModelScope.launch {
            fastSelectList.postValue(sortedList)
        }
    }

    fun addBwlData(time:String,content:String) {
        val mineCollect = SPUtils.getInstance().getStringSet("SP_BWL", mutableSetOf())
        val hotArry = mineCollect.toMutableSet()
        // Because the store is a set, adding the same time and content twice leaves only one
        // entry.
        hotArry.add(time + keySeparator + content)
        SPUtils.getInstance().put("SP_BWL", hotArry)
        knowledgeList()
    }
    fun delBwlData( position: Int) {
        val mineCollect = SPUtils.getInstance().getStringSet("SP_BWL", mutableSetOf())
        val hotArry = mineCollect.toMutableSet()
        // The position must be valid in sortedList. The key is rebuilt from name and dec, so it
        // only matches if both are unchanged since loading.
        hotArry.remove(sortedList[position].name + keySeparator + sortedList[position].dec)
        SPUtils.getInstance().put("SP_BWL", hotArry)
        knowledgeList()
    }

    /**
     * 日期转时间戳
     */
    fun dateToStamp(time: String): Long {
        // The time must match this slash-separated pattern. If it does not, parse throws a
        // ParseException, and knowledgeList stops at that entry. The pattern uses the default time
        // zone.
        val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
        val date = sdf.parse(time)
        return date.time
    }

    /**
     * 时间戳转日期
     */
    fun stampToDate(timeStamp: Long): String {
        // This output uses hyphens, so dateToStamp cannot read it back.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return simpleDateFormat.format(Date(timeStamp))
    }
}
