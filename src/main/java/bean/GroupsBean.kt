package bean

class GroupsBean {
    /**
     * groups starts null; onIndexChanged has an empty body and ignores input.
     */
    var groups :List<DimensionEvents>? = null
    var index: Int? = null

    fun onIndexChanged(amount: Int?){}
}
