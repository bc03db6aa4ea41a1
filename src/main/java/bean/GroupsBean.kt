/*
 * Holds a nullable DimensionEvents group list and an index that onIndexChanged sets.
 */
package bean

class GroupsBean {
    /**
     * groups starts null.
     */
    var groups :List<DimensionEvents>? = null
    var index: Int? = null

    fun onIndexChanged(amount: Int?){ index = amount }
}
