package app.manifest

import org.xmlpull.v1.XmlPullParser

/**
 * Reads a manifest document: the root element's attributes and the names of the elements below
 * it. A document without a root element is malformed.
 */
class ManifestParser(private val uri: String) {

    fun parse(parser: XmlPullParser): ManifestInfo {
        var rootName: String? = null
        val attributes = LinkedHashMap<String, String>()
        val elements = ArrayList<String>()
        var event = parser.eventType
        while (event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG) {
                if (rootName == null) {
                    rootName = parser.name
                    for (i in 0 until parser.attributeCount) {
                        attributes[parser.getAttributeName(i)] = parser.getAttributeValue(i)
                    }
                } else {
                    elements.add(parser.name)
                }
            }
            event = parser.next()
        }
        if (rootName == null) {
            throw org.xmlpull.v1.XmlPullParserException("No root element in manifest $uri")
        }
        return ManifestInfo(uri, rootName, attributes, elements)
    }
}
