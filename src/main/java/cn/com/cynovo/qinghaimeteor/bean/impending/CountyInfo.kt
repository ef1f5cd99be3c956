/*
 * An ArrayList of county records that adds no state or behaviour of its own.
 */
package cn.com.cynovo.qinghaimeteor.bean.impending

class CountyInfo: ArrayList<CountyInfoItem>(){

    /**
     * Each override only forwards to ArrayList, so matching uses CountyInfoItem's data-class
     * equals over all five properties.
     */
    override fun contains(element: CountyInfoItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: CountyInfoItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: CountyInfoItem): Int {
        return super.lastIndexOf(element)
    }

    override fun removeAt(index: Int): CountyInfoItem {
        return super.removeAt(index)
    }

    override fun remove(element: CountyInfoItem): Boolean {
        return super.remove(element)
    }
}
