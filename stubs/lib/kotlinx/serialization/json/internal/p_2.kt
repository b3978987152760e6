// Stand-in for a kotlinx-serialization-json schema cache key (the served kotlinx.serialization.json
// keeps its DescriptorSchemaCache.Key internal to the library), under the name the app's code uses:
// identifies one kind of value cached per serial descriptor; keys are equal only to themselves.
package kotlinx.serialization.json.internal

class p_2(val name: String)
