package bean

/**
 * The upload policy the server hands out for a direct form upload: the form posts to host, the
 * object key starts with dir, and policy/signature/accessId go along as form fields.
 */
class UploadPolicy {
    var accessId: String = ""
    var policy: String = ""
    var signature: String = ""
    var dir: String = ""
    var host: String = ""
}
