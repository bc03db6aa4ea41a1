/*
 * Pairs a tag name with a selection flag that starts false.
 */
package com.work.lib_preferred.been

class WorkTagsABeen {
    var typeName = ""
    var isChoice = false
}
