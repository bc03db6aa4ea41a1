/*
 * Holds one nullable account string, which stays null until assigned.
 */
package com.work.lib_preferred.been

class UserSingleAccountInfoJobDataBeen {
    var account: String? = null
}
