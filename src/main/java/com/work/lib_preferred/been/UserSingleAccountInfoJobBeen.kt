/*
 * Wraps an optional UserSingleAccountInfoJobDataBeen; data stays null until assigned.
 */
package com.work.lib_preferred.been

class UserSingleAccountInfoJobBeen {
    var data: UserSingleAccountInfoJobDataBeen? = null
}
