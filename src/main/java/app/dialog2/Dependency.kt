/*
 * Holds two read-only strings: a work spec id and its prerequisite id.
 */
package app.dialog2

class Dependency(val workSpecId: String, val prerequisiteId: String
)
