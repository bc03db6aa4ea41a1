/*
 * Wraps an optional EnterpriseCertificationPostABeen in validInfo, which is null by default.
 */
package com.work.lib_preferred.been

class ValidInfoEnterpriseCertificationABeen {
    var validInfo: EnterpriseCertificationPostABeen? = null
}
