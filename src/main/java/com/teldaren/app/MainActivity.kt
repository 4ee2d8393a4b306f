package com.teldaren.app

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import com.teldaren.app.service.CallManager
import com.teldaren.app.ui.auth.AuthViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.collectContacts
import unnamed.AppNavigation
import unnamed.CallingAppTheme
import unnamed.ContactSyncer
import androidx.activity.ComponentActivity
import unnamed.PreferenceStore
import unnamed.ThemePreferences

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {

    val authViewModel: AuthViewModel by viewModels()

    @Inject lateinit var tokenManager      : PreferenceStore
    @Inject lateinit var contactUploadService: ContactSyncer
    @Inject lateinit var callManager       : CallManager

    private val requestPermissionLauncher   = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { results ->
        val audio = results[Manifest.permission.RECORD_AUDIO] ?: false
        if (!audio) {
            Log.w("MainActivity", "RECORD_AUDIO permission denied — calls will fail")
        }
    }

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    // Applies the saved theme mode to the configuration before resources load.
    override fun attachBaseContext(newBase: Context) {
        val prefs = newBase.getSharedPreferences("theme_prefs", Context.MODE_PRIVATE)
        val theme = prefs.getString("theme_mode", "system") ?: "system"
        val currentUiMode = newBase.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val resolvedMode = when (theme) {
            "light" -> Configuration.UI_MODE_NIGHT_NO
            "dark"  -> Configuration.UI_MODE_NIGHT_YES
            else    -> currentUiMode
        }
        val config = Configuration(newBase.resources.configuration)
        config.uiMode = (config.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or resolvedMode
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keep the splash screen up while the auth state is still loading.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            installSplashScreen().setKeepOnScreenCondition {
                authViewModel.authState.value.isLoading
            }
        }
        super.onCreate(savedInstanceState)

        // ── Edge-to-edge ─────────────────────────────────────────────────────
        enableEdgeToEdge()

        // ── Permissions ──────────────────────────────────────────────────────
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissionLauncher.launch(arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.POST_NOTIFICATIONS,
            ))
        } else {
            requestPermissionLauncher.launch(arrayOf(Manifest.permission.RECORD_AUDIO))
        }

        setContent {
            val context = LocalContext.current
            val themeModeFlow = remember {
                ThemePreferences.from(context).themeModeFlow().map { it ?: "system" }
            }
            val themeMode by themeModeFlow.collectAsState(initial = "system")
            val darkTheme = when (themeMode) {
                "dark"  -> true
                "light" -> false
                else    -> isSystemInDarkTheme()
            }
            // Re-style the system bars whenever the resolved theme changes.
            DisposableEffect(darkTheme) {
                enableEdgeToEdge(
                    statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT) { darkTheme },
                    navigationBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT) { darkTheme },
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    window.isNavigationBarContrastEnforced = false
                }
                onDispose { }
            }
            CallingAppTheme(darkTheme) {
                AppNavigation()
            }
        }

        lifecycleScope.launch {
            contactUploadService.syncContactsIfNeeded()
        }
        lifecycleScope.launch { collectContacts(this@MainActivity) }

        // Handle OAuth redirect
        handleAuthCallback(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleAuthCallback(intent)
    }

    private fun handleAuthCallback(intent: Intent?) {
        val uri = intent?.data ?: return
        if (uri.scheme == "callnow" && uri.host == "auth") {
            val token = uri.getQueryParameter("token") ?: return
            // Replace the intent so the callback URI is consumed.
            setIntent(Intent())
            android.util.Log.d("MainActivity", "OAuth callback received JWT, saving...")
            lifecycleScope.launch {
                tokenManager.saveToken(token)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        callManager.onVisibilityChanged(true)
        lifecycleScope.launch { contactUploadService.refreshTokenIfNeeded() }
    }

    override fun onStop() {
        super.onStop()
        callManager.onVisibilityChanged(false)
    }
}
