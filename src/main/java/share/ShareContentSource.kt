/*
 * Supplies share text; helpers turn null titles and summaries into empty strings.
 */
package share

interface ShareContentSource {
    fun getShareTitle(): String?
    fun getShareSummary(): String?
    fun getShareTargetUrl(): String?
}
