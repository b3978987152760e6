package app.manifest

/**
 * A parsed manifest: where it came from, its root element's name and attributes, and the names
 * of the elements under the root in document order.
 */
class ManifestInfo(
    val uri: String,
    val rootName: String,
    val attributes: Map<String, String>,
    val elements: List<String>
)
