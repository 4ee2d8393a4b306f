/*
 * Uses a fixed 411 by 891 dp xhdpi screen and a server shared by the whole class, started once
 * before the test and stopped after it, with both URL properties pointing at it. The test waits
 * for the first screen to settle, then prints its unmerged semantics tree and writes a PNG capture
 * of it.
 */
package com.teldaren.app

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import com.teldaren.stub.BackendServer
import com.teldaren.stub.keystore.AndroidKeyStoreStandIn
import java.io.File
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's run command: starts the backend stand-in, launches MainActivity under Robolectric
 * against it, prints what the screen shows and saves it as target/screen.png. Not part of the test
 * suite (surefire leaves it out unless named with -Dtest=RunApp).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class RunApp {
    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun startBackend() {
            AndroidKeyStoreStandIn.install()
            server = BackendServer.start(0)
            System.setProperty("callnow.baseUrl", server.baseUrl())
            // The media URL is the base URL without its trailing slash.
            System.setProperty("callnow.mediaUrl", server.baseUrl().removeSuffix("/"))
        }

        @AfterClass @JvmStatic fun stopBackend() = server.stop()
    }

    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test fun run() {
        rule.waitForIdle()
        // The unmerged tree lists every node, not only the merged semantics.
        println(rule.onRoot(useUnmergedTree = true).printToString())
        // A relative path, resolved against the working directory.
        val screen = File("target/screen.png")
        screen.outputStream().use {
            // PNG is lossless, so the quality argument of 100 has no effect.
            rule.onRoot().captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        println("Screen saved to ${screen.absolutePath}")
    }
}
