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

        // The property forms some callers read.
        val latitudeKey: String @JvmName("latitudeKeyOf") get() = LATITUDE_KEY
        val longitudeKey: String @JvmName("longitudeKeyOf") get() = LONGITUDE_KEY

        /** Where the session token is kept (the key ApiHeaders reads). */
        const val locationParams = "token"
        const val deviceId = "deviceId"
    }

}
