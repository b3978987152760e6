package app.model

/**
 * What an AppUtils builder was given, by setting name, in the order the with* calls set them.
 */
class ModelConfig(val settings: Map<String, Any?>)
