package bean

class GroupsBean {
    /**
     * groups starts null; onIndexChanged has an empty body and ignores input.
     */
    var groups :List<DimensionEvents>? = null

    fun onIndexChanged(amount: Int?){}
}
