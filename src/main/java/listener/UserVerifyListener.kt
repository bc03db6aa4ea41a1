package listener

/** Result of a UserVerifier: the verified type (1 = signed-in user). */
interface UserVerifyListener {
    fun onResult(type: Int)
}
