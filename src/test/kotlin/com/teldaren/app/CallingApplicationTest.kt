/*
 * Checks that the application Robolectric creates is a Hilt component manager with a component,
 * and that it registers exactly the expected notification channels.
 */
package com.teldaren.app

import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CallingApplicationTest {
    /** The application starts with its Hilt graph and creates its four notification channels. */
    @Test fun startsWithGraphAndCreatesChannels() {
        val app = ApplicationProvider.getApplicationContext<CallingApplication>()
        assertTrue(app is GeneratedComponentManager<*>)
        assertNotNull((app as GeneratedComponentManager<*>).generatedComponent())
        // The !! fails if the system returns no NotificationManager.
        val nm = app.getSystemService(NotificationManager::class.java)!!
        val ids = nm.notificationChannels.map { it.id }.toSet()
        // The whole set must match, so adding or removing a channel fails the test.
        assertEquals(setOf("calls_channel", "messages_channel", "missed_channel", "calling_channel"), ids)
        // Only calling_channel's importance is checked; the other channels' importance is not
        // asserted.
        assertEquals(NotificationManager.IMPORTANCE_LOW, nm.getNotificationChannel("calling_channel").importance)
    }
}
