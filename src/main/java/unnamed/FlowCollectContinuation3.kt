/*
 * Collects a source's flow into a sink through SinkCollector; the two variants differ only in
 * passing 0 or 1.
 */
package unnamed

internal suspend fun collectIntoSink(source: MessageSource, sink: EventSink) {
    val flow = source.flow()
    flow.collect(SinkCollector(sink, 0))
}

internal suspend fun collectIntoSinkAlternate(source: MessageSource, sink: EventSink) {
    val flow = source.flow()
    flow.collect(SinkCollector(sink, 1))
}
