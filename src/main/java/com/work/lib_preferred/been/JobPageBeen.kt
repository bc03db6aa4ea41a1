/*
 * One page of job results: paging counters and a mutable entry list.
 */
package com.work.lib_preferred.been

import java.util.ArrayList

class JobPageBeen {
    var pageNum = 0
    var total = 0
    var pages = 0
    var pageSize = 0
    var size = 0
    var list: MutableList<JobPageDataBeen> = ArrayList()
}
