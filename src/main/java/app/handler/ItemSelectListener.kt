package app.handler

/**
 * The listener a LoopView reports its settled item to.
 */
typealias ItemSelectListener = com.bruce.pickerview.LoopScrollListener
