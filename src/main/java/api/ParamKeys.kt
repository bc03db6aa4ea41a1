package api

interface ParamKeys {
    /**
     * These keys are capitalized, unlike the "latitude" and "longitude" query names in CartApi.
     */
    companion object LocationParams {
        private val LATITUDE_KEY = "Latitude"
        private val LONGITUDE_KEY = "Longitude"

        fun getLatitudeKey(): String = LATITUDE_KEY

        fun getLongitudeKey(): String = LONGITUDE_KEY

        /** Keys BaseApiPresenter reads: the session token and the device id as the login screens store them. */
        val locationParams = "token"
        val deviceId = "deviceId"
    }

}
