package app.model

/** Orders each level of the area tree by id before the picker lists it. */
object AreaSorter {
    fun sortCities(area: AreaBean) = area.children.sortBy { it.id }

    fun sortDistricts(province: ProvinceBean) = province.children.sortBy { it.id }

    fun sortStreets(city: CityBean) = city.children.sortBy { it.id }
}
