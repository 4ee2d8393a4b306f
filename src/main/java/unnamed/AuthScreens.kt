/*
 * Builds the auth navigation and the glue it runs on. AuthNavGraph registers the Login, Register
 * and ForgotPassword destinations and gives each form NavigationController's navigate or
 * popBackStack as its way out; the login form collects email and password and hands them to
 * onLogin. The method-reference classes find a public method by name and parameter count once, at
 * construction, and call it reflectively. The view-model lookup runs in order:
 * StoreOwnerLocal.current finds the owner, FactoryResolver.defaultFactory asks Hilt for a factory,
 * and ViewModelLookup.get fetches or creates the model from that owner's store with its default
 * extras.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.teldaren.app.ui.auth.ForgotPasswordViewModel
import com.teldaren.app.ui.auth.SocialAuthViewModel
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.platform.LocalContext
import com.teldaren.app.ui.navigation.ForgotPassword
import com.teldaren.app.ui.navigation.Login
import com.teldaren.app.ui.navigation.Register

// The auth screens' names (UntypedValueDecoder.AuthRoute/AuthScreen): onboarding, the auth graph
// and its login form, the bound method references the routes remember, the navigation controller
// and the view-model lookup, each handing on to the served Compose, Navigation and Hilt.

/** The onboarding route: the onboarding pager, which calls [onFinish] on Get started or Skip. */
object OnboardingScreens {
    /**
     * Passes the click and the composer flags through unchanged.
     */
    @JvmStatic fun Onboarding(onFinish: ClickAction, composer: Composer, changed: Int) =
        OnboardingContent.OnboardingPager(onFinish, composer, changed)
}

/** A bound method reference (`viewModel::login`): calls the owner's method [name] on [receiver]. */
open class BoundMethodRef(private val receiver: Any, owner: Class<*>, private val name: String, arity: Int) : FunctionRef, Function1<Any?, Any?> {
    /** The route bodies' form (arity, receiver, owner, name, signature, flags, kind); a one-argument reference. */
    constructor(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) : this(receiver, owner, name, arity)
    override fun invoke(p1: Any?): Any? = call(p1)
    /**
     * Resolved eagerly during construction from owner.methods, which lists public methods
     * including inherited ones; if none matches, first throws NoSuchElementException and the
     * reference is never built.
     */
    private val method = owner.methods.first { it.name == name && it.parameterCount == arity }
    /**
     * Method.invoke returns null for a void method, and that null is mapped to Unit so callers see
     * what a Kotlin Unit function returns; an exception inside the target arrives wrapped in
     * InvocationTargetException.
     */
    protected fun call(vararg args: Any?): Any? = method.invoke(receiver, *args) ?: Unit
    /**
     * Equal when the concrete class, the receiver instance and the method name all match, so two
     * references to the same view model's login made on different recompositions compare equal;
     * hashCode mixes the receiver's identity hash with the name to stay consistent with this.
     */
    override fun equals(other: Any?) = other is BoundMethodRef && other.javaClass == javaClass && other.receiver === receiver && other.name == name
    override fun hashCode() = System.identityHashCode(receiver) * 31 + name.hashCode()
}

/**
 * The arity argument is ignored; the target is looked up with zero parameters, and invoke() calls
 * it without arguments.
 */
class NoArgMethodRef(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) :
    BoundMethodRef(receiver, owner, name, 0), iw1 {
    override fun invoke(): Any? = call()
}

/**
 * Looked up with two parameters whatever arity is passed; invoke forwards both arguments in order.
 */
class TwoArgMethodRef(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) :
    BoundMethodRef(receiver, owner, name, 2), ComposeLambda2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = call(p1, p2)
}

/** A function of three arguments (the register callback: name, email, password). */
interface ThreeArgAction : Function3<Any?, Any?, Any?, Any?>

class ThreeArgMethodRef(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) :
    BoundMethodRef(receiver, owner, name, 3), ThreeArgAction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = call(p1, p2, p3)
}

/** The served NavHostController under the screens' name. */
class NavigationController(@JvmField val controller: NavHostController) : ScreenNavigator {
    /**
     * Taken once at construction; the flow emits the current entry to each new collector and then
     * every change.
     */
    @JvmField val currentEntryFlow = controller.currentBackStackEntryFlow
    override fun navigate(route: Any) = controller.navigate(route)
    override fun popBackStack(): Boolean = controller.popBackStack()

    companion object {
        /** navigate(route) with its defaults (ComposeLambda case 1's call). */
        @JvmStatic fun navigateWithDefaults(navController: NavigationController, route: Any, options: Any?, mask: Int) = navController.navigate(route)
    }
}

/** A navigator handed to rememberNavController. */
abstract class NavigatorEntry<D : NavDestination> : Navigator<D>()

object NavigationUtils {
    @JvmStatic fun rememberController(navigators: Array<NavigatorEntry<*>>, composer: Composer): NavigationController {
        var controller: NavHostController? = null
        // composeWith must run its block before returning, because the controller is captured
        // inside and read straight after, and !! throws if it is still null. rememberNavController
        // keeps one controller per call site, while a new NavigationController wraps it on every
        // call.
        composeWith(composer) { controller = rememberNavController(*navigators) }
        return NavigationController(controller!!)
    }

    /** The current back stack entry as a state (null until there is one). */
    @JvmStatic fun currentEntryAsState(flow: kotlinx.coroutines.flow.Flow<androidx.navigation.NavBackStackEntry>, initial: Any?, composer: Composer, changed: Int, mask: Int): ReadableValue =
        currentEntryState(flow, initial, composer)

    @JvmStatic fun stopIcon() = CallIcons.stop()
}

object ComposeStateUtils {
    /** A phone number formatted for the device's country; as given when it can't be. */
    @JvmStatic fun formatNumber(number: String): String =
        android.telephony.PhoneNumberUtils.formatNumber(number, java.util.Locale.getDefault().country) ?: number
    /**
     * The state is created fresh on each call and not remembered, so a caller inside composition
     * must remember the result itself.
     */
    @JvmStatic fun mutableStateOf(value: Any?): MutableValue = MutableValueHolder(androidx.compose.runtime.mutableStateOf(value))
    /** NavHost(navController, startDestination, builder) with the other parameters at their defaults. */
    @JvmStatic fun NavHost(
        navController: NavigationController, startDestination: Any, modifier: Any?, contentAlignment: Any?, route: Any?,
        typeMap: Any?, enterTransition: Any?, exitTransition: Any?, sizeTransform: Any?, builder: Function1<*, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) = composeWith(composer) {
        // The unchecked cast fails at the call if builder does not take a NavGraphBuilder
        // receiver; every other parameter is dropped, so NavHost uses its own defaults.
        NavHost(navController.controller, startDestination, builder = builder as NavGraphBuilder.() -> Unit)
    }
}

/**
 * The auth graph, starting at Login: the login form, and the register and reset-password routes
 * reached from it.
 */
class AuthNavGraph(
    private val loginState: LoginState, private val onLogin: ComposeLambda2, private val navController: NavigationController,
    private val onClearSessionMessage: ClickAction, private val onRegister: ThreeArgAction, private val kind: Int,
) : Function1<NavGraphBuilder, Unit> {
    /**
     * Registers one destination per route class; which one shows first is set by the NavHost's
     * startDestination, not by this order.
     */
    override fun invoke(graph: NavGraphBuilder) {
        graph.composable<Login> {
            // The context is read here, inside composition, because the sign-in click runs outside
            // it, where a CompositionLocal cannot be read.
            val context = LocalContext.current
            LoginScreens.LoginScreen(
                loginState, onLogin, onClearSessionMessage,
                onCreateAccount = { navController.navigate(Register) },
                onForgotPassword = { navController.navigate(ForgotPassword) },
            ) {
                // The social sign-in, the tree's DispatchLambda kind 3: Google opens the provider's page; the
                // launcher has no page for the others.
                val buttons = DispatchLambda(loginState, onLogin, action { OAuthSignInLauncher.startGoogleSignIn(context) },
                    action { ErrorReporter.report("Microsoft sign-in is not configured") },
                    action { ErrorReporter.report("Yahoo sign-in is not configured") }, hiltViewModel<SocialAuthViewModel>(), 0)
                (ComposerArgLambda.of(buttons) as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0)
            }
        }
        graph.composable<Register> {
            // Back pops Register and shows Login again; the filled-in fields go to onRegister.
            RegisterScreens.RegisterScreen(loginState, onRegister, onBack = { navController.popBackStack() })
        }
        graph.composable<ForgotPassword> {
            // Popping this entry clears its ForgotPasswordViewModel, so a later visit starts with
            // a fresh one.
            ForgotPasswordScreens.ForgotPasswordScreen({ navController.popBackStack() }, hiltViewModel<ForgotPasswordViewModel>())
        }
    }
}

/**
 * Wraps a block as a ClickAction; invoke returns the block's Unit.
 */
private fun action(body: () -> Unit) = object : ClickAction { override fun invoke(): Any? = body() }

object LoginScreens {
    /**
     * The login form: email (the last login's, when known) and password; the button logs in with
     * both and is enabled while neither is blank and no login runs. The auth state's error shows
     * under the fields; typing clears a session-expired message.
     */
    @Composable fun LoginScreen(
        state: LoginState, onLogin: ComposeLambda2, onClearSessionMessage: ClickAction,
        onCreateAccount: () -> Unit, onForgotPassword: () -> Unit, socialButtons: @Composable () -> Unit = {},
    ) {
        // rememberSaveable keeps the typed text across configuration changes and process
        // recreation. state.email seeds the field only on first composition, so a later change to
        // it never overwrites what was typed.
        var email by rememberSaveable { mutableStateOf(state.email ?: "") }
        var password by rememberSaveable { mutableStateOf("") }
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text("Welcome back", style = MaterialTheme.typography.headlineMedium)
            Spacer(Modifier.height(24.dp))
            // Every keystroke in either field calls onClearSessionMessage, whether or not a
            // message is showing.
            OutlinedTextField(
                email, { email = it; onClearSessionMessage() }, Modifier.fillMaxWidth(),
                label = { Text("Email") }, singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            )
            Spacer(Modifier.height(12.dp))
            OutlinedTextField(
                password, { password = it; onClearSessionMessage() }, Modifier.fillMaxWidth(),
                label = { Text("Password") }, singleLine = true,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            )
            // The spacer sits inside let, so no gap is left when there is no error.
            state.error?.let {
                Spacer(Modifier.height(12.dp))
                Text(it, color = MaterialTheme.colorScheme.error)
            }
            Spacer(Modifier.height(24.dp))
            Button(
                { onLogin.invoke(email.trim(), password) }, Modifier.fillMaxWidth(),
                enabled = email.isNotBlank() && password.isNotBlank() && !state.isLoading,
            ) {
                // While loading, the spinner replaces the label, and the button is disabled then
                // as well.
                if (state.isLoading) CircularProgressIndicator() else Text("Log in")
            }
            TextButton(onForgotPassword) { Text("Forgot password?") }
            TextButton(onCreateAccount) { Text("Create Account") }
            socialButtons()
        }
    }
}

// The view-model lookup the routes write out (hiltViewModel): the owner from
// LocalViewModelStoreOwner, Hilt's factory for it, the owner's default extras.

/** A served ViewModelStoreOwner under the screens' name. */
open class StoreOwner(@JvmField val owner: ViewModelStoreOwner) : ViewModelStoreOwner by owner

/** An owner with a default factory and extras. */
interface DefaultExtrasOwner : HasDefaultViewModelProviderFactory {
    /**
     * Narrows the platform's CreationExtras to ExtrasBundle, so callers get the wrapper type
     * without a cast.
     */
    override val defaultViewModelCreationExtras: ExtrasBundle
}

class DefaultExtrasStoreOwner(owner: ViewModelStoreOwner) : StoreOwner(owner), DefaultExtrasOwner {
    /**
     * The cast holds for instances StoreOwnerLocal.current builds, since it makes this type only
     * after checking for HasDefaultViewModelProviderFactory; any other owner would throw
     * ClassCastException on the first read.
     */
    private val defaults get() = owner as HasDefaultViewModelProviderFactory
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = defaults.defaultViewModelProviderFactory
    /**
     * A new wrapper is made on each read, around whatever extras the owner returns at that moment.
     */
    override val defaultViewModelCreationExtras: ExtrasBundle get() = ExtrasBundle(defaults.defaultViewModelCreationExtras)
}

/** CreationExtras under the screens' name. */
class ExtrasBundle(@JvmField val source: CreationExtras) : CreationExtras() {
    /**
     * Every read goes to source, so the bundle sees exactly the wrapped extras.
     */
    override fun <T> get(key: Key<T>): T? = source[key]
}

object EmptyExtras {
    @JvmField val INSTANCE = ExtrasBundle(CreationExtras.Empty)
}

object StoreOwnerLocal {
    @JvmStatic fun current(composer: Composer): StoreOwner? {
        var owner: ViewModelStoreOwner? = null
        composeWith(composer) { owner = LocalViewModelStoreOwner.current }
        // Null when no ViewModelStoreOwner is provided in the composition; otherwise owners with
        // default factories get the subtype, so their extras can be read.
        return owner?.let { if (it is HasDefaultViewModelProviderFactory) DefaultExtrasStoreOwner(it) else StoreOwner(it) }
    }
}

/** A ViewModelProvider.Factory under the screens' name. */
class ModelFactory(private val factory: ViewModelProvider.Factory) : ViewModelProvider.Factory by factory

object FactoryResolver {
    /** Hilt's factory for the owner (a back stack entry), else the owner's default. */
    @JvmStatic fun defaultFactory(owner: StoreOwner, composer: Composer): ModelFactory? {
        var factory: ViewModelProvider.Factory? = null
        composeWith(composer) { factory = createHiltViewModelFactory(owner.owner) }
        // A null from Hilt, when the owner is not a back stack entry, stays null, and viewModel
        // then uses the owner's default factory.
        return factory?.let(::ModelFactory)
    }
}

/** The app's view models' base: the served ViewModel. */
abstract class ScreenModel : BaseViewModel()

object ViewModelLookup {
    @JvmStatic fun get(
        modelClass: Class<out ScreenModel>, owner: StoreOwner, key: String?, factory: ModelFactory?, extras: ExtrasBundle,
        composer: Composer,
    ): ScreenModel {
        var model: ScreenModel? = null
        // The same owner, key and class return the instance already in the owner's store; a null
        // key uses the class's default key, giving one model per class per owner.
        composeWith(composer) { model = viewModel(modelClass.kotlin, owner.owner, key, factory, extras.source) }
        // composeWith must have run the block by now; otherwise !! throws.
        return model!!
    }
}
