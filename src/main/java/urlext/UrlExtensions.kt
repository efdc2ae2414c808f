package urlext

import com.r7.domain.model.RemoteConfigs

/** This URL made absolute: a relative one is resolved against the portal's address (remote setting `web_view_mode_url`). */
fun String.urlWithBaseUrl(): String {
    // Absolute URLs are kept unchanged.
    if (startsWith("http://") || startsWith("https://")) return this
    // The base is the default value of WEB_VIEW_MODE_URL, with trailing slashes trimmed.
    val base = (RemoteConfigs.WEB_VIEW_MODE_URL.defaultValue as String).trimEnd('/')
    // Protocol-relative "//..." gets https. Both "news/a" and "/news/a" become base + "/news/a".
    return if (startsWith("//")) "https:$this" else "$base/${trimStart('/')}"
}
