/*
 * Wraps a nullable page of jobs, null until one is assigned.
 */
package com.work.lib_preferred.been

class JobListBeen {
    var page: JobPageBeen? = null
}
