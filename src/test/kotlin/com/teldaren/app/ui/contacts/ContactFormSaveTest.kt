/*
 * Drives SaveContactAction with form fields held in MutableValueHolder over Compose state, the
 * ContactsViewModel from the Hilt graph, and a ClickAction that sets done when the form finishes.
 * Each test signs in first and keeps contactsStateFlow collected, so contacts loaded from the
 * backend show up through contacts(). Results are read from the latest toast, the saving flag and
 * that list. ContactNumberUpdater is checked separately, for the country picker.
 */
package com.teldaren.app.ui.contacts

import androidx.compose.runtime.mutableStateOf
import com.teldaren.app.BackendTest
import com.teldaren.app.data.models.ContactPhoneNumber
import com.teldaren.app.ui.calls.ContactsViewModel
import com.teldaren.app.ui.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import unnamed.ClickAction
import unnamed.ContactNumberUpdater
import unnamed.ContactUiModel
import unnamed.ContactsUiState
import unnamed.MutableValueHolder
import unnamed.PhoneNumbers
import unnamed.SaveContactAction
import unnamed.TaskScope

/** The contact form's save button (SaveContactAction, then ContactSaveLambda) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ContactFormSaveTest : BackendTest() {
    private lateinit var vm: ContactsViewModel
    private var done = false

    /**
     * Wraps a Compose mutableStateOf in the holder type the action takes; its value is typed Any?,
     * which is why the reads below cast.
     */
    private fun state(value: Any?) = MutableValueHolder(mutableStateOf(value))
    private val name = state("Bob")
    private val phones = state(listOf(ContactPhoneNumber(phoneNumber = "+15550001", label = "Mobile")))
    private val saving = state(false)
    private val email = state("bob@example.com")
    private val avatarUrl = state(null)
    private val note = state("")

    /**
     * Dispatchers.Main runs the save's coroutine on the test's main looper; the fields are passed
     * in the action's own order, with contact null for a new contact.
     */
    private fun save(contact: ContactUiModel?) = SaveContactAction(app, TaskScope(CoroutineScope(Dispatchers.Main)), name, phones, contact, vm,
        object : ClickAction { override fun invoke(): Any? { done = true; return null } }, saving, email, avatarUrl, note).invoke()

    private fun contacts() = (vm.contactsStateFlow.value as ContactsUiState).contacts

    @Before fun signIn() {
        runBlocking { viewModel<SettingsViewModel>().authRepository.register("Ann", "ann@example.com", "secret12") }
        vm = viewModel()
        // Collects on Unconfined so the flow is active for the whole test; the collected values
        // are dropped, and contacts() reads the flow's current value instead.
        CoroutineScope(Dispatchers.Unconfined).launch { vm.contactsStateFlow.collect {} }
    }

    /** A new contact without a picked avatar is added with its email in the email field. */
    @Test fun addContact() {
        save(null)
        until { done }
        assertEquals("Contact added", ShadowToast.getTextOfLatestToast())
        until { contacts().any { it.name == "Bob" } }
        val bob = contacts().single { it.name == "Bob" }
        assertEquals("bob@example.com", bob.email)
        assertEquals(null, bob.avatarUrl)
        // The saving flag is cleared once the save ends.
        assertEquals(false, saving.value)
    }

    /** Editing an existing contact updates it by its id. */
    @Test fun editContact() {
        save(null)
        // The add's onDone runs after the cache holds Bob: wait for it before the edit's.
        until { done && contacts().any { it.name == "Bob" } }
        // done is reset so the next wait sees the edit finish, not the add.
        done = false
        name.value = "Robert"
        // The existing id, read from the list, makes this an update; the model carries the old
        // name, and the new name comes from the name field.
        save(ContactUiModel(contacts().single().id!!, "Bob"))
        until { done }
        assertEquals("Contact updated", ShadowToast.getTextOfLatestToast())
        until { contacts().singleOrNull()?.name == "Robert" }
    }

    /** Blank numbers are dropped; with none left nothing is saved. */
    @Test fun phoneNumberRequired() {
        phones.value = listOf(ContactPhoneNumber(phoneNumber = " "))
        save(null)
        // The check fails before any request, so the toast is already there without a wait and
        // saving stays false.
        assertEquals("Phone number is required", ShadowToast.getTextOfLatestToast())
        assertFalse(saving.value as Boolean)
    }

    /** Picking a country replaces the number's dial code (or its trunk 0) and closes the picker. */
    @Test fun countryReplacesDialCode() {
        val picker = state(true)
        val number = ContactPhoneNumber(phoneNumber = "+44 20 7946 0000")
        val list = state(listOf(number))
        val germany = PhoneNumbers.COUNTRIES.first { (it as unnamed.Country).code == "DE" }
        // "+44 20 7946 0000" with DE picked becomes "+492079460000": the +44 dial code is replaced
        // by +49, the spaces are dropped and the picker state is set to false.
        ContactNumberUpdater(0, picker, list, number).invoke(germany)
        assertEquals("+492079460000", (list.value as List<*>).filterIsInstance<ContactPhoneNumber>().single().phoneNumber)
        assertEquals(false, picker.value)
    }
}
