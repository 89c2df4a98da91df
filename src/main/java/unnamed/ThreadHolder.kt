/*
 * Event loop base that reports the thread given to its constructor.
 */
package unnamed

class ThreadHolder(private val thread: Thread) : EventLoopBase() {
    override fun getThread(): Thread = thread
}
