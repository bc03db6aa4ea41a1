/*
 * Holds a nullable list of GroupsBean sections, null until assigned.
 */
package bean

class SectionListBean {
    var sections:List<GroupsBean>? = null
}
