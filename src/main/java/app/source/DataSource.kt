package app.source

/**
 * A source a holder reads its data from.
 */
interface DataSource
