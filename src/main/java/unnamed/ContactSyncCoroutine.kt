/*
 * Runs one of two jobs for a ConfigFlow view model, chosen by kind. Kind 0 watches the database's
 * "contacts" data. It resolves the name through the change tracker's registry to underlying table
 * names and their ids. It then turns those tables' change events into a flow that EventCollector
 * consumes with the repository query and a ContactListCollector. Any other kind runs a single
 * repository sync.
 */
package unnamed

import java.util.Locale
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer

class ContactSyncCoroutine(
    private val kind: Int,
    private val viewModel: ConfigFlow,
) {
    suspend fun invokeSuspend() {
            when (kind) {
                0 -> {
                val repository = viewModel.repository
                val database = repository.database
                val tables = arrayOf("contacts")
                val query = RepositoryCall(repository, 26)
                val registry = database.changeTracker().tableRegistry
                // Views are replaced by the tables they are built on
                val resolved =
                    tables.flatMap { tableName ->
                        val keys =
                            registry.viewTables[tableName.lowercase(
                                Locale.ROOT
                            )]

                        // A name that is not a view is kept as is, and toSet drops duplicates when
                        // several views share tables.
                        keys
                            ?: listOf(
                                tableName
                            )
                    }.toSet().toTypedArray()
                val tableIndexes =
                    IntArray(size = resolved.size) { index ->
                        val name =
                            resolved[index]
                        // Lowercasing with Locale.ROOT makes the lookup case-insensitive and
                        // independent of the device locale, so "Contacts" and "contacts" resolve
                        // alike. An unknown name throws IllegalArgumentException naming the table.
                        registry.tableIds[name.lowercase(
                                Locale.ROOT
                            )]
                            ?: throw IllegalArgumentException(
                                "There is no table with name $name"
                            )
                    }
                val (tablesChannel, indexesChannel) =
                    resolved to tableIndexes
                // With a conflated buffer only the newest pending event is kept. A slow collector
                // therefore skips intermediate events and sees the latest one.
                val ksChannel =
                    ProducerFlow(
                        TableChangeProducer(
                            registry,
                            indexesChannel,
                            tablesChannel,
                            17
                        ),
                        3
                    ).buffer(Channel.CONFLATED)

                ksChannel.collect(
                    EventCollector(
                        ContactListCollector(
                            viewModel,
                            4
                        ),
                        database,
                        query,
                        4
                    )
                )
            }

                else -> {
                viewModel.repository.sync()
            }
            }
    }
}
