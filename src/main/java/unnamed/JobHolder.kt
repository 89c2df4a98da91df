/*
 * Base list node linked to a job, which must be assigned before dispose or toString; dispose
 * unlinks it from that job.
 */
package unnamed

abstract class JobHolder : LinkedListNode(), Align18Purchaser, IncompleteState {
    lateinit var job: JobSupport

    override val isActive: Boolean get() = true
    override val parentHandle: NodeList? get() = null

    override fun dispose() { job.removeNode(this) }

    override fun toString(): String =
        "$classSimpleName@$hexAddress[job@${job.hexAddress}]"
}
