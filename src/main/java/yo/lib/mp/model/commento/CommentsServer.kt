package yo.lib.mp.model.commento

import java.net.URLEncoder

// The comments server: its base URL is a setting, the paths and headers are fixed.
object CommentsServer {
    /**
     * Empty until set, so every URL below is only the path until then.
     */
    var baseUrl: String = ""

    val selfUrl: String
        get() = "$baseUrl/api/commenter/self"

    // The signed-in commenter's blocked commenters, and the call that unblocks one.
    val blockedUrl: String
        get() = "$baseUrl/api/commenter/blocked"

    val unblockUrl: String
        get() = "$baseUrl/api/commenter/unblock"

    fun buildBaseHeaders(): Map<String, String> = mapOf("Accept" to "application/json")

    /**
     * Both tokens are URL-encoded; a null Google token is sent as an empty idToken.
     */
    fun buildGoogleCallbackUrl(commenterToken: String, googleToken: String?): String =
        "$baseUrl/api/oauth/google/callback?commenterToken=" + URLEncoder.encode(commenterToken, "UTF-8") +
            "&idToken=" + URLEncoder.encode(googleToken ?: "", "UTF-8")
}
