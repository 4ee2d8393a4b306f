/*
 * Assembles the app's object graph on demand. Each provider holds the shared AppComponent, a kind
 * that picks one of two groups of bindings, and an id that picks the binding inside that group. A
 * get() call reads the dependencies it needs from the component's other provider fields, so
 * building one object can set off a chain of get() calls on other providers, and this class caches
 * nothing itself. Group 0 covers the HTTP and Retrofit stack, keystore-backed encrypted
 * preferences, the Room database and the repositories and services. Every other kind produces a
 * view model built from those objects. Checked exceptions raised while building leave get()
 * unchanged through a generic rethrow helper.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import com.teldaren.app.data.api.ApiClient;
import com.teldaren.app.data.local.AppDatabase;
import com.teldaren.app.service.AudioLevelMonitor;
import com.teldaren.app.service.CallManager;
import com.teldaren.app.ui.auth.AuthViewModel;
import com.teldaren.app.ui.auth.ForgotPasswordViewModel;
import com.teldaren.app.ui.auth.SocialAuthViewModel;
import com.teldaren.app.ui.calls.CallLogDetailViewModel;
import com.teldaren.app.ui.calls.CallsExtrasViewModel;
import com.teldaren.app.ui.calls.ContactsViewModel;
import com.teldaren.app.ui.credit.CreditViewModel;
import com.teldaren.app.ui.dialer.ActiveCallViewModel;
import com.teldaren.app.ui.dialer.DialerViewModel;
import com.teldaren.app.ui.messages.MessagesViewModel;
import com.teldaren.app.ui.numbers.NumberDetailViewModel;
import com.teldaren.app.ui.numbers.NumbersViewModel;
import com.teldaren.app.ui.settings.CallSettingsViewModel;
import com.teldaren.app.ui.settings.PortingViewModel;
import com.teldaren.app.ui.settings.RecordingsViewModel;
import com.teldaren.app.ui.settings.ReferralViewModel;
import com.teldaren.app.ui.settings.SettingsViewModel;
import com.teldaren.app.ui.voicemail.VoicemailViewModel;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.crypto.KeyGenerator;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

// Switching provider: kind 0 builds the singleton bindings, any other kind builds the view models.
public final class ComponentProvider implements ManagerProvider {
  /**
   * Group selector: 0 picks the binding switch, and every other value (1, -1 or 7 alike) falls to
   * the view model switch.
   */
  public final int kind;
  /**
   * Graph whose provider fields get() reads for each dependency, so objects built here receive
   * whatever instances those providers return.
   */
  public final AppComponent component;
  /**
   * Binding index within the group: 0 to 28 for kind 0 and 0 to 18 for the view models. Any other
   * value throws an AssertionError carrying the id, but only when get() runs.
   */
  public final int id;

  /**
   * Stores the three values without checking them, so a wrong id or kind only surfaces on the
   * first get() call.
   */
  public ComponentProvider(AppComponent component, int id, int kind) {
    this.kind = kind;
    this.component = component;
    this.id = id;
  }

  /**
   * Builds a new object on every call for the chosen binding. Whether callers share one instance
   * depends on how the component wraps this provider, because nothing in this method keeps the
   * result.
   */
  @Override
  public final Object get() {
    // The try covers both switches so that checked exceptions from keystore loading, key
    // generation and reflective class loading can leave a method that declares none.
    try {
      switch (this.kind) {
        case 0:
          {
            int id = this.id;
            Object result = null;
            // The label lets the database setup in case 11 jump out of its nested loops straight
            // to the return of result, whatever result holds at that moment.
            singleton: switch (id) {
              case 0:
                {
                  // Every binding that needs a Context reads it from the Hilt application context
                  // module, not from one of the component's provider fields.
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule);
                  ApiClient client = (ApiClient) this.component.apiClientProvider.get();
                  SessionStore sessionStore = (SessionStore) this.component.sessionStoreProvider.get();
                  LocalStore localStore = (LocalStore) this.component.localStoreProvider.get();
                  result = new ContactSyncer(context, client, sessionStore, localStore);
                  break;
                }
              case 1:
                {
                  Retrofit retrofit = (Retrofit) this.component.retrofitProvider.get();
                  // Retrofit generates an implementation of the ApiClient interface whose calls go
                  // through this Retrofit instance, including its base URL, client and converter.
                  Object api = retrofit.create(ApiClient.class);
                  result = (ApiClient) api;
                  break;
                }
              case 2:
                {
                  HttpClient httpClient = (HttpClient) this.component.httpClientProvider.get();
                  Moshi moshi = (Moshi) this.component.moshiProvider.get();
                  // Requests are built relative to the base URL and sent through the HttpClient
                  // from the component. Bodies are converted by the component's Moshi instance,
                  // which case 9 builds with the Kotlin reflection adapter factory.
                  result = new Retrofit.Builder().baseUrl("https://api.example/").client(httpClient)
                      .addConverterFactory(MoshiConverterFactory.create(moshi)).build();
                  break;
                }
              case 3:
                {
                  AuthInterceptor authInterceptor = (AuthInterceptor) this.component.authInterceptorProvider.get();
                  // The builder's interceptor list is filled in this order, the auth interceptor
                  // first and the logging interceptor second, and the client is built only after
                  // every setting is in place.
                  HttpClientBuilder builder = new HttpClientBuilder();
                  builder.interceptors.add(authInterceptor);
                  LoggingInterceptor logging = new LoggingInterceptor(0);
                  logging.level = 1;
                  builder.interceptors.add(logging);
                  TimeUnit unit = TimeUnit.SECONDS;
                  // The connect, read and write timeouts each go through HttpUtil.checkDuration
                  // with the same 30-second value and unit before being stored in the builder.
                  builder.connectTimeoutMillis = HttpUtil.checkDuration(30L, unit);
                  builder.readTimeoutMillis = HttpUtil.checkDuration(30L, unit);
                  builder.writeTimeoutMillis = HttpUtil.checkDuration(30L, unit);
                  result = new HttpClient(builder);
                  break;
                }
              case 4:
                {
                  PreferenceStore preferenceStore = (PreferenceStore) this.component.preferenceStoreProvider.get();
                  // The interceptor receives the auth repository as a lazy value, so that
                  // provider's get() is deferred until the value is used. Case 7 builds that
                  // repository from the API client, which case 1 builds on the Retrofit instance
                  // that case 2 wires to the HTTP client holding this interceptor.
                  LazyValue lazyAuthRepository = Lazies.of(this.component.authRepositoryProvider);
                  result = new AuthInterceptor(preferenceStore, lazyAuthRepository);
                  break;
                }
              case 5:
                {
                  // The preference store wraps whatever SharedPreferences the secure preferences
                  // provider returns, so its reads and writes go through that object.
                  SharedPreferences preferences = (SharedPreferences) this.component.securePreferencesProvider.get();
                  result = new PreferenceStore(preferences);
                  break;
                }
              case 6:
                {
                  // Creates the keystore master key, then opens the encrypted preferences with it
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule);
                  context.getApplicationContext();
                  // The spec asks for purposes 3, which the purposes message below names as
                  // encrypt plus decrypt, together with GCM block mode, no padding and a 256-bit
                  // key. The checks that follow re-read the built spec and require exactly these
                  // values, so a builder argument changed here without the matching check is
                  // reported as invalid.
                  KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("_androidx_security_master_key_",
                      3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256)
                      .build();
                  // The nested checks run in a fixed order: key size, block modes, purposes,
                  // padding, then user authentication. The first mismatch reports its own message
                  // with the value actually found and leaves the switch.
                  if (spec != null) {
                    Object lock = MasterKeyStore.LOCK;
                    if (spec.getKeySize() == 256) {
                      if (Arrays.equals(spec.getBlockModes(), new String[]{"GCM"})) {
                        if (spec.getPurposes() == 3) {
                          if (Arrays.equals(spec.getEncryptionPaddings(),
                              new String[]{"NoPadding"})) {
                            // A key that requires user authentication is accepted only if its
                            // validity lasts at least one second, because 0 or less means
                            // per-operation authentication. This spec never enables
                            // authentication, so the check passes.
                            if (spec.isUserAuthenticationRequired()
                                && spec.getUserAuthenticationValidityDurationSeconds()
                                < 1) {
                              Throws.illegalArgument("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
                              break;
                            }
                            // Holding the shared lock across the alias lookup and the key
                            // generation keeps two callers from both finding the alias missing and
                            // generating a key. When the alias already exists, the stored key is
                            // reused, so the master key stays the same across app runs.
                            synchronized (MasterKeyStore.LOCK) {
                              String keystoreAlias = spec.getKeystoreAlias();
                              KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                              // A KeyStore must be loaded before it can be queried. The null
                              // argument loads the Android key store without any input stream or
                              // password.
                              keyStore.load(null);
                              if (!keyStore.containsAlias(keystoreAlias)) {
                                try {
                                  KeyGenerator keyGenerator = KeyGenerator.getInstance("AES",
                                      "AndroidKeyStore");
                                  keyGenerator.init(spec);
                                  keyGenerator.generateKey();
                                } catch (ProviderException e) {
                                  String message = e.getMessage();
                                  throw new GeneralSecurityException(message, e);
                                }
                              }
                            }
                            String keystoreAlias = spec.getKeystoreAlias();
                            int registration = DaeadRegistration.marker;
                            // The key managers are registered before any keyset is built: the SIV
                            // key manager, then, only when FIPS mode is off, a type manager for
                            // SivKey whose factory yields DeterministicCipher, then the AEAD
                            // registration. The two handles below later ask for
                            // DeterministicCipher and AeadCipher primitives.
                            KeyRegistry.register(SivKeyManager.DEFAULT);
                            if (!FipsMode.enabled()) {
                              Object defaultManager = KeyTypeManager.DEFAULT;
                              PrimitiveFactory[] factories = {new PrimitiveFactory(DeterministicCipher.class, 6)};
                              KeyRegistry.registerTypeManager(new KeyTypeManager(SivKey.class, factories, 6), true);
                            }
                            AeadRegistration.register();
                            Context appContext = context.getApplicationContext();
                            KeysetManagerBuilder keyBuilder = new KeysetManagerBuilder();
                            // Preference names are protected by an AES256_SIV keyset, which is
                            // deterministic, so one name always maps to the same stored key and
                            // entries can be looked up again. Values use the AES256_GCM keyset
                            // built further down.
                            keyBuilder.template = Templates.named("AES256_SIV");
                            if (appContext != null) {
                              keyBuilder.context = appContext;
                              keyBuilder.keysetName = "__androidx_security_crypto_encrypted_prefs_key_keyset__";
                              keyBuilder.prefsName = "secure_auth_prefs";
                              String keyUri = Texts.join("android-keystore://", keystoreAlias);
                              if (keyUri.startsWith("android-keystore://")) {
                                keyBuilder.masterKeyUri = keyUri;
                                // The manager is configured with its keyset name, the preference
                                // file name and the master key URI, so the key keyset and the
                                // value keyset differ only in keyset name and template.
                                KeysetManager keyManager = keyBuilder.build();
                                KeyHandle keyHandle;
                                // The handle is read while holding the manager's monitor, so it
                                // comes from one consistent state of the manager.
                                synchronized (keyManager) {
                                  keyHandle = ((KeysetState) keyManager.state).handle();
                                }
                                KeysetManagerBuilder valueBuilder = new KeysetManagerBuilder();
                                valueBuilder.template = Templates.named("AES256_GCM");
                                valueBuilder.context = appContext;
                                valueBuilder.keysetName = "__androidx_security_crypto_encrypted_prefs_value_keyset__";
                                valueBuilder.prefsName = "secure_auth_prefs";
                                String valueUri = Texts.join("android-keystore://", keystoreAlias);
                                // Checked a second time because the value keyset builds its own
                                // URI string from the same alias.
                                if (valueUri.startsWith("android-keystore://")) {
                                  valueBuilder.masterKeyUri = valueUri;
                                  KeysetManager valueManager = valueBuilder.build();
                                  KeyHandle valueHandle;
                                  synchronized (valueManager) {
                                    valueHandle = ((KeysetState) valueManager.state).handle();
                                  }
                                  // Both primitives come from handles over keysets kept in the
                                  // same preference file. The distinct keyset names keep the key
                                  // keyset and the value keyset from replacing each other there.
                                  DeterministicCipher keyCipher = (DeterministicCipher) keyHandle.primitive(DeterministicCipher.class);
                                  AeadCipher valueCipher = (AeadCipher) valueHandle.primitive(AeadCipher.class);
                                  // Mode 0 is Context.MODE_PRIVATE, so the underlying preference
                                  // file is only accessible to this app.
                                  SharedPreferences sharedPreferences = appContext.getSharedPreferences("secure_auth_prefs",
                                      0);
                                  // The wrapper takes the plain preference file, then the value
                                  // cipher, then the key cipher, and this argument order must
                                  // match the two primitive types.
                                  result = new EncryptedPrefs(sharedPreferences, valueCipher, keyCipher);
                                  break;
                                }
                                Throws.illegalArgument("key URI must start with android-keystore://");
                                break;
                              }
                              Throws.illegalArgument("key URI must start with android-keystore://");
                              break;
                            }
                            Throws.illegalArgument("need an Android context");
                            break;
                          }
                          Failures.withValue(Arrays.toString(spec.getEncryptionPaddings()),
                              "invalid padding mode, want NoPadding got ");
                          break;
                        }
                        IntFailures.withValue(spec.getPurposes(),
                            "invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got ");
                        break;
                      }
                      Failures.withValue(Arrays.toString(spec.getBlockModes()),
                          "invalid block mode, want GCM got ");
                      break;
                    }
                    Throws.illegalArgumentAround("invalid key size, want 256 bits got ", spec.getKeySize(), " bits");
                    break;
                  }
                  Failures.nullPointer("KeyGenParameterSpec was null after build() check");
                  break;
                }
              case 7:
                {
                  ApiClient client = (ApiClient) this.component.apiClientProvider.get();
                  PreferenceStore preferenceStore = (PreferenceStore) this.component.preferenceStoreProvider.get();
                  LocalStore localStore = (LocalStore) this.component.localStoreProvider.get();
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule);
                  result = new AuthRepository(client, preferenceStore, localStore, context);
                  break;
                }
              case 8:
                {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule);
                  result = StoreModule.provideStore(context);
                  ProvidesChecks.checkNotNull(result);
                  break;
                }
              case 9:
                {
                  result = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();
                  break;
                }
              case 10:
                {
                  AppDatabase database = (AppDatabase) this.component.appDatabaseProvider.get();
                  result = database.dao();
                  ProvidesChecks.checkNotNull(result);
                  break;
                }
              case 11:
                {
                  // Builds the Room database with its migration, converters and executors
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule);
                  // The database goes from version 1 to version 2. These two numbers seed the
                  // version set checked below and the lookup that decides whether an auto
                  // migration would duplicate the supplied one.
                  Integer toVersion = 2;
                  Integer fromVersion = 1;
                  // A blank database name skips the whole setup and reaches the error at the end
                  // of this case, which points to the in-memory builder instead.
                  if (!TextChecks.isBlank("callnow_db")) {
                    // The builder state starts empty: no open callbacks, no supplied type
                    // converters, no auto migration specs and no start versions marked for
                    // destructive fallback.
                    ArrayList callbacks = new ArrayList<>();
                    ArrayList converterList = new ArrayList<>();
                    MigrationSet migrations = new MigrationSet(4);
                    Set notRequiredFrom = new LinkedHashSet<>();
                    LinkedHashSet versions = new LinkedHashSet<>();
                    ArrayList autoMigrationSpecList = new ArrayList<>();
                    KotlinClass databaseClass = ReflectionHolder.factory.getOrCreateKotlinClass(AppDatabase.class);
                    DbMigration[] migrationArray = {Migrations.MIGRATION_1_2};
                    versions.add(fromVersion);
                    versions.add(toVersion);
                    // The migration array is copied and then each migration is added to the
                    // migration set one by one, while versions records both ends of the supplied
                    // migration.
                    DbMigration[] migrationCopy = Arrays.copyOf(migrationArray, 1);
                    for (DbMigration migration : migrationCopy) {
                      migrations.add(migration);
                    }
                    IoExecutor ioExecutor = IoExecutors.shared;
                    // Consistency rule: no version used by a supplied migration may also be a
                    // start version marked for destructive fallback. The first such version is
                    // reported with the version appended to the message, and the labelled break
                    // leaves the switch.
                    if (!versions.isEmpty()) {
                      Iterator iterator = versions.iterator();
                      while (iterator.hasNext()) {
                        int version = ((Number) iterator.next()).intValue();
                        if (notRequiredFrom.contains(version)) {
                          Throws.illegalArgumentMessage(Joins.withInt(version,
                              "Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: "));
                          break singleton;
                        }
                      }
                    }
                    OpenHelperFactory helperFactory = new OpenHelperFactory(29);
                    // The activity service is only used when it really is an ActivityManager. Any
                    // other object, or null, counts as no manager.
                    Object systemService = context.getSystemService("activity");
                    ActivityManager manager;
                    if (systemService instanceof ActivityManager) {
                      manager = (ActivityManager) systemService;
                    } else {
                      manager = null;
                    }
                    // Write-ahead logging is chosen only when a manager exists and the device is
                    // not low on RAM. A low-RAM device, or a missing manager, gets TRUNCATE.
                    DbJournalMode journalMode = manager != null && !manager.isLowRamDevice() ? DbJournalMode.WRITE_AHEAD_LOGGING
                        : DbJournalMode.TRUNCATE;
                    // The same shared IO executor is passed as both the query executor and the
                    // transaction executor. The transaction side is wrapped in a
                    // SerialTransactionExecutor later.
                    DbConfiguration config = new DbConfiguration(context, "callnow_db", helperFactory, migrations, callbacks, false, journalMode, ioExecutor, ioExecutor, null, true,
                        false, notRequiredFrom, null, null, null, converterList, autoMigrationSpecList, false, null, null);
                    Class databaseJavaClass = KotlinClasses.toJavaClass(databaseClass);
                    Package pkg = databaseJavaClass.getPackage();
                    String name;
                    // A class in the default package has no package, or one without a name. The
                    // empty name means no prefix is stripped from the canonical name and the
                    // implementation class is loaded by its bare name.
                    if (pkg == null || (name = pkg.getName()) == null) {
                      name = "";
                    }
                    String canonicalName = databaseJavaClass.getCanonicalName();
                    String simpleName = (name.length() != 0 ? canonicalName.substring(name.length() + 1)
                        : canonicalName).replace('.', '_');
                    // The generated Room class lives in the same package and is named after the
                    // class path, with dots turned into underscores, plus "_Impl". For
                    // com.teldaren.app.data.local.AppDatabase this gives
                    // com.teldaren.app.data.local.AppDatabase_Impl; a nested Outer.Db would give
                    // Outer_Db_Impl.
                    String implName = simpleName.concat("_Impl");
                    Object instance;
                    try {
                      // The class is loaded and initialized with the database class's own loader,
                      // then created through its no-argument constructor.
                      Class<?> implClass = Class.forName(name.length() == 0 ? implName : name + "." + implName, true,
                          databaseJavaClass.getClassLoader());
                      instance = implClass.getDeclaredConstructor(null).newInstance(null);
                    } catch (ClassNotFoundException e) {
                      String message = "Cannot find implementation for " + databaseJavaClass.getCanonicalName() + ". "
                          + implName
                          + " does not exist. Is Room annotation processor correctly configured?";
                      throw new RuntimeException(message, e);
                    } catch (IllegalAccessException e) {
                      Failures.runtime(Texts.appendClassName(databaseJavaClass, new StringBuilder("Cannot access the constructor ")), e);
                      break;
                    } catch (InstantiationException e) {
                      Failures.runtime(Texts.appendClassName(databaseJavaClass, new StringBuilder("Failed to create an instance of ")), e);
                      break;
                    }
                    DbBase database = (DbBase) instance;
                    // The configured flag is set on the new instance before its open helper is
                    // created.
                    database.configured = true;
                    OpenHelper openHelper;
                    try {
                      // A MissingImplementationError from createOpenHelper is treated the same as
                      // a null open helper.
                      openHelper = database.createOpenHelper();
                    } catch (MissingImplementationError error) {
                      openHelper = null;
                    }
                    if (openHelper == null) {
                      OpenDelegateWrapper delegate = new OpenDelegateWrapper(database);
                      FunctionRef transactionRef = new FunctionRef(2, database, DbExtensions.class, "compatTransactionCoroutineExecute",
                          "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                          1, 8);
                      new ConnectionManager(config, delegate, transactionRef);
                      throw null;
                    }
                    // The open helper and a reference to the transaction extension function are
                    // passed to the connection manager, which is stored on the database before the
                    // invalidation tracker is created.
                    FunctionRef transactionRef = new FunctionRef(2, database, DbExtensions.class, "compatTransactionCoroutineExecute",
                        "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        1, 9);
                    database.connectionManager = new ConnectionManager(config, openHelper, transactionRef);
                    database.invalidationTracker = database.createInvalidationTracker();
                    MigrationSet configMigrations = config.migrations;
                    LinkedHashMap specMap = new LinkedHashMap<>();
                    // Spec matching: for each spec class the database requires, the supplied specs
                    // are searched from the last index down, and the first instance found is
                    // marked used and mapped. For example, with supplied specs [A, B] where only B
                    // fits, index 1 matches and B is mapped. A required class with no match
                    // reports the spec as missing.
                    Set requiredSpecs = database.getRequiredAutoMigrationSpecClasses();
                    List providedSpecs = config.autoMigrationSpecs;
                    int size = providedSpecs.size();
                    boolean[] usedSpecs = new boolean[size];
                    for (KotlinClass specClass : (Set<KotlinClass>) requiredSpecs) {
                      int index = ((Collection) providedSpecs).size() - 1;
                      findSpec: {
                        if (index >= 0) {
                          while (true) {
                            int next = index - 1;
                            if (specClass.isInstance(providedSpecs.get(index))) {
                              usedSpecs[index] = true;
                              break findSpec;
                            }
                            if (next < 0) {
                              break;
                            }
                            index = next;
                          }
                        }
                        index = -1;
                      }
                      if (index >= 0) {
                        specMap.put(specClass, providedSpecs.get(index));
                        continue;
                      }
                      JoinedFailures.ofThree("A required auto migration spec (", specClass.getQualifiedName(),
                          ") is missing in the database configuration.");
                      break singleton;
                    }
                    // Every supplied spec must have been marked used. For example, with [A, B]
                    // where only B was required, index 0 stays unused and the builder reports an
                    // unexpected spec.
                    int specIndex = ((Collection) providedSpecs).size() - 1;
                    if (specIndex >= 0) {
                      while (true) {
                        int next = specIndex - 1;
                        if (specIndex >= size || !usedSpecs[specIndex]) {
                          Throws.illegalArgument("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
                          break singleton;
                        }
                        if (next < 0) {
                          break;
                        }
                        specIndex = next;
                      }
                    }
                    // Each auto migration the database creates from the spec map is added only if
                    // the migration set has no entry from version 1 to version 2. The set's
                    // byStart map is keyed by start version, then by end version, so an existing
                    // entry there skips the auto migration.
                    for (DbMigration migration : (List<DbMigration>) database.createAutoMigrations(specMap)) {
                      LinkedHashMap byStart = configMigrations.byStart;
                      boolean containsKey;
                      if (byStart.containsKey(fromVersion)) {
                        Map targets = (Map) byStart.get(fromVersion);
                        if (targets == null) {
                          targets = EmptyMapHolder.EMPTY;
                        }
                        containsKey = targets.containsKey(toVersion);
                      } else {
                        containsKey = false;
                      }
                      if (!containsKey) {
                        configMigrations.add(migration);
                      }
                    }
                    // Each converter class each owner requires is matched against the supplied
                    // converters, searching from the end, and the match is stored in the
                    // database's converter map. A missing converter is reported with both the
                    // converter name and the owner name.
                    LinkedHashMap converterClasses = database.getRequiredTypeConverterClasses();
                    List typeConverters = config.typeConverters;
                    boolean[] usedConverters = new boolean[typeConverters.size()];
                    for (Map.Entry entry : (Set<Map.Entry>) converterClasses.entrySet()) {
                      KotlinClass owner = (KotlinClass) entry.getKey();
                      for (KotlinClass converterClass : (List<KotlinClass>) entry.getValue()) {
                        int index = ((Collection) typeConverters).size() - 1;
                        findConverter: {
                          if (index >= 0) {
                            while (true) {
                              int next = index - 1;
                              if (converterClass.isInstance(typeConverters.get(index))) {
                                usedConverters[index] = true;
                                break findConverter;
                              }
                              if (next < 0) {
                                break;
                              }
                              index = next;
                            }
                          }
                          index = -1;
                        }
                        if (index >= 0) {
                          Object converter = typeConverters.get(index);
                          database.typeConverters.put(converterClass, converter);
                          continue;
                        }
                        JoinedFailures.ofFive("A required type converter (", converterClass.getQualifiedName(), ") for ",
                            owner.getQualifiedName(),
                            " is missing in the database configuration.");
                        break singleton;
                      }
                    }
                    // Every supplied converter must have been claimed by some owner. For example,
                    // one supplied converter that no owner requires leaves usedConverters[0] false
                    // and is reported as unexpected.
                    int converterIndex = ((Collection) typeConverters).size() - 1;
                    if (converterIndex >= 0) {
                      while (true) {
                        int next = converterIndex - 1;
                        if (!usedConverters[converterIndex]) {
                          ObjectFailures.around("Unexpected type converter ", typeConverters.get(converterIndex),
                              ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.");
                          break singleton;
                        }
                        if (next < 0) {
                          break;
                        }
                        converterIndex = next;
                      }
                    }
                    // The query executor must be stored before the coroutine scope is built from
                    // it, and the transaction executor must be wrapped before the transaction
                    // context uses it. Each field is null-checked before it is read.
                    database.internalQueryExecutor = config.queryExecutor;
                    Executor transactionExecutor = config.transactionExecutor;
                    database.internalTransactionExecutor = new SerialTransactionExecutor(transactionExecutor);
                    Executor queryExecutor = database.internalQueryExecutor;
                    if (queryExecutor == null) {
                      KotlinChecks.throwUninitialized("internalQueryExecutor");
                      throw null;
                    }
                    // The scope runs on a dispatcher over the query executor together with a
                    // supervisor job, so a failing child does not cancel its siblings.
                    CoroutineCtx scopeContext = (database.coroutineScope = KotlinChecks.scopeOf(ExecutorDispatchers.from(queryExecutor).plus(JobFactory.supervisor()))).context;
                    SerialTransactionExecutor serialExecutor = database.internalTransactionExecutor;
                    if (serialExecutor == null) {
                      KotlinChecks.throwUninitialized("internalTransactionExecutor");
                      throw null;
                    }
                    // Adding the serial executor's dispatcher replaces the scope's dispatcher
                    // element, so transactions get their own dispatcher while keeping the scope's
                    // job.
                    database.transactionContext = scopeContext.plus(ExecutorDispatchers.from(serialExecutor));
                    ConnectionManager connectionManager = database.connectionManager;
                    if (connectionManager == null) {
                      KotlinChecks.throwUninitialized("connectionManager");
                      throw null;
                    }
                    ConnectionSource source = (ConnectionSource) connectionManager.source;
                    // Walks the delegate chain of the connection source until it finds a
                    // CopyingSource or reaches a source that does not delegate. A chain without a
                    // CopyingSource leaves source null.
                    findCopying: {
                      if (source != null) {
                        while (true) {
                          if (source instanceof CopyingSource) {
                            break findCopying;
                          }
                          if (!(source instanceof DelegatingSource)) {
                            break;
                          }
                          source = ((DelegatingSource) source).delegate();
                        }
                      }
                      source = null;
                    }
                    CopyingSource copyingSource = (CopyingSource) source;
                    ConnectionManager sameConnectionManager = database.connectionManager;
                    if (sameConnectionManager == null) {
                      KotlinChecks.throwUninitialized("connectionManager");
                      throw null;
                    }
                    // A second walk over the same chain looks for a ClosingSource and uses result
                    // as its holder, so result temporarily holds that source or keeps its earlier
                    // value.
                    ConnectionSource closingCandidate = (ConnectionSource) sameConnectionManager.source;
                    if (closingCandidate != null) {
                      while (true) {
                        if (closingCandidate instanceof ClosingSource) {
                          result = closingCandidate;
                          break;
                        }
                        if (!(closingCandidate instanceof DelegatingSource)) {
                          break;
                        }
                        closingCandidate = ((DelegatingSource) closingCandidate).delegate();
                      }
                    }
                    ClosingSource closingSource = (ClosingSource) result;
                    // Whatever the walks put in result is replaced here, so the database is what
                    // this case returns.
                    result = (AppDatabase) database;
                    break;
                  }
                  Throws.illegalArgument("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                  break;
                }
              case 12:
                {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule);
                  CallRepository callRepository = (CallRepository) this.component.callRepositoryProvider.get();
                  AudioLevelMonitor monitor = (AudioLevelMonitor) this.component.audioLevelMonitorProvider.get();
                  RecordingRepository recordingRepository = (RecordingRepository) this.component.recordingRepositoryProvider.get();
                  // The call manager shares the call repository, audio level monitor and recording
                  // repository that the component's providers return.
                  result = new CallManager(context, callRepository, monitor, recordingRepository);
                  break;
                }
              case 13:
                {
                  ApiClient client = (ApiClient) this.component.apiClientProvider.get();
                  // The call repository reads config through the ConfigFlow, which case 14 builds
                  // from the contact repository and the session store.
                  ConfigFlow configFlow = (ConfigFlow) this.component.configFlowProvider.get();
                  result = new CallRepository(client, configFlow);
                  break;
                }
              case 14:
                {
                  ContactRepository contactRepository = (ContactRepository) this.component.contactRepositoryProvider.get();
                  SessionStore sessionStore = (SessionStore) this.component.sessionStoreProvider.get();
                  result = new ConfigFlow(contactRepository, sessionStore);
                  break;
                }
              case 15:
                {
                  ApiClient client = (ApiClient) this.component.apiClientProvider.get();
                  result = new ContactRepository(client);
                  break;
                }
              case 16:
                // The monitor is the only binding built with no dependencies at all.
                result = new AudioLevelMonitor();
                break;
              case 17:
                {
                  HttpClient httpClient = (HttpClient) this.component.httpClientProvider.get();
                  PreferenceStore preferenceStore = (PreferenceStore) this.component.preferenceStoreProvider.get();
                  ApiClient client = (ApiClient) this.component.apiClientProvider.get();
                  // Besides the API client, the recording repository receives the HTTP client
                  // directly.
                  result = new RecordingRepository(httpClient, preferenceStore, client);
                  break;
                }
              case 18:
                {
                  ApiClient client = (ApiClient) this.component.apiClientProvider.get();
                  result = new NumberService(client);
                  break;
                }
              case 19:
                {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule);
                  result = new DialerSettings(context);
                  break;
                }
              case 20:
                {
                  ApiClient client = (ApiClient) this.component.apiClientProvider.get();
                  result = new PaymentRepository(client);
                  break;
                }
              case 21:
                {
                  ApiClient client = (ApiClient) this.component.apiClientProvider.get();
                  result = new VoicemailRepository(client);
                  break;
                }
              case 22:
                {
                  Object companion = BillingManager.Companion;
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule);
                  ApiClient client = (ApiClient) this.component.apiClientProvider.get();
                  // The billing manager gets the application context and the API client.
                  result = new BillingManager(context, client);
                  break;
                }
              case 23:
                {
                  ApiClient client = (ApiClient) this.component.apiClientProvider.get();
                  result = new ConversationRepository(client);
                  break;
                }
              case 24:
                {
                  ApiClient client = (ApiClient) this.component.apiClientProvider.get();
                  AuthRepository authRepository = (AuthRepository) this.component.authRepositoryProvider.get();
                  // This repository depends on the auth repository as well as the API client, so
                  // building it also runs the auth repository's provider.
                  result = new PhoneNumberRepository(client, authRepository);
                  break;
                }
              case 25:
                {
                  ApiClient client = (ApiClient) this.component.apiClientProvider.get();
                  result = new PortingService(client);
                  break;
                }
              case 26:
                {
                  ApiClient client = (ApiClient) this.component.apiClientProvider.get();
                  result = new RecordingService(client);
                  break;
                }
              case 27:
                {
                  ApiClient client = (ApiClient) this.component.apiClientProvider.get();
                  result = new ReferralService(client);
                  break;
                }
              case 28:
                {
                  ApiClient client = (ApiClient) this.component.apiClientProvider.get();
                  result = new OAuthSignInLauncher(client);
                  break;
                }
              default:
                // An id outside 0 to 28 fails here, and the outer catch rethrows the
                // AssertionError unchanged.
                throw new AssertionError(id);
            }
            return result;
          }
        default:
          {
            // The component and id are copied into locals, and each case below builds a new view
            // model from the component's providers.
            AppComponent component = this.component;
            int id = this.id;
            ViewModelBase viewModel;
            switch (id) {
              case 0:
                {
                  NumberService numberService = (NumberService) component.numberServiceProvider.get();
                  RecordingRepository recordingRepository = (RecordingRepository) component.recordingRepositoryProvider.get();
                  CallManager manager = (CallManager) component.callManagerProvider.get();
                  // The active call screen shares the call manager instance that the call manager
                  // provider returns.
                  viewModel = new ActiveCallViewModel(numberService, recordingRepository, manager);
                  break;
                }
              case 1:
                {
                  AuthRepository authRepository = (AuthRepository) component.authRepositoryProvider.get();
                  CallRepository callRepository = (CallRepository) component.callRepositoryProvider.get();
                  ConfigFlow configFlow = (ConfigFlow) component.configFlowProvider.get();
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                  // Auth sign-in combines the auth repository, the call repository, the config
                  // flow and the application context.
                  viewModel = new AuthViewModel(authRepository, callRepository, configFlow, context);
                  break;
                }
              case 2:
                {
                  CallRepository callRepository = (CallRepository) component.callRepositoryProvider.get();
                  ContactRepository contactRepository = (ContactRepository) component.contactRepositoryProvider.get();
                  PreferenceStore preferenceStore = (PreferenceStore) component.preferenceStoreProvider.get();
                  viewModel = new CallLogDetailViewModel(callRepository, contactRepository, preferenceStore);
                  break;
                }
              case 3:
                {
                  DialerSettings dialerSettings = (DialerSettings) component.dialerSettingsProvider.get();
                  viewModel = new CallSettingsViewModel(dialerSettings);
                  break;
                }
              case 4:
                {
                  PaymentRepository paymentRepository = (PaymentRepository) component.paymentRepositoryProvider.get();
                  CallRepository callRepository = (CallRepository) component.callRepositoryProvider.get();
                  ContactRepository contactRepository = (ContactRepository) component.contactRepositoryProvider.get();
                  VoicemailRepository voicemailRepository = (VoicemailRepository) component.voicemailRepositoryProvider.get();
                  ConfigFlow configFlow = (ConfigFlow) component.configFlowProvider.get();
                  ContactSyncer contactSyncer = (ContactSyncer) component.contactSyncerProvider.get();
                  // This is the widest view model in the group, built from six providers, among
                  // them the contact syncer from binding 0.
                  viewModel = new CallsExtrasViewModel(paymentRepository, callRepository, contactRepository, voicemailRepository, configFlow, contactSyncer);
                  break;
                }
              case 5:
                {
                  ContactRepository contactRepository = (ContactRepository) component.contactRepositoryProvider.get();
                  PaymentRepository paymentRepository = (PaymentRepository) component.paymentRepositoryProvider.get();
                  ConfigFlow configFlow = (ConfigFlow) component.configFlowProvider.get();
                  viewModel = new ContactsViewModel(contactRepository, paymentRepository, configFlow);
                  break;
                }
              case 6:
                {
                  ContactRepository contactRepository = (ContactRepository) component.contactRepositoryProvider.get();
                  ConfigFlow configFlow = (ConfigFlow) component.configFlowProvider.get();
                  // The fully qualified name picks the settings ContactsViewModel, which has the
                  // same simple name as the calls view model imported for case 5.
                  viewModel = new com.teldaren.app.ui.settings.ContactsViewModel(contactRepository, configFlow);
                  break;
                }
              case 7:
                {
                  PaymentRepository paymentRepository = (PaymentRepository) component.paymentRepositoryProvider.get();
                  BillingManager billingManager = (BillingManager) component.billingManagerProvider.get();
                  viewModel = new CreditViewModel(paymentRepository, billingManager);
                  break;
                }
              case 8:
                {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                  CallRepository callRepository = (CallRepository) component.callRepositoryProvider.get();
                  PaymentRepository paymentRepository = (PaymentRepository) component.paymentRepositoryProvider.get();
                  NumberService numberService = (NumberService) component.numberServiceProvider.get();
                  DialerSettings dialerSettings = (DialerSettings) component.dialerSettingsProvider.get();
                  CallManager manager = (CallManager) component.callManagerProvider.get();
                  // The dialer shares the dialer settings and the call manager with the call
                  // settings and active call view models through the same providers.
                  viewModel = new DialerViewModel(context, callRepository, paymentRepository, numberService, dialerSettings, manager);
                  break;
                }
              case 9:
                {
                  AuthRepository authRepository = (AuthRepository) component.authRepositoryProvider.get();
                  viewModel = new ForgotPasswordViewModel(authRepository);
                  break;
                }
              case 10:
                {
                  ConversationRepository conversationRepository = (ConversationRepository) component.conversationRepositoryProvider.get();
                  PaymentRepository paymentRepository = (PaymentRepository) component.paymentRepositoryProvider.get();
                  CallRepository callRepository = (CallRepository) component.callRepositoryProvider.get();
                  ContactRepository contactRepository = (ContactRepository) component.contactRepositoryProvider.get();
                  viewModel = new MessagesViewModel(conversationRepository, paymentRepository, callRepository, contactRepository);
                  break;
                }
              case 11:
                {
                  PhoneNumberRepository phoneNumberRepository = (PhoneNumberRepository) component.phoneNumberRepositoryProvider.get();
                  viewModel = new NumberDetailViewModel(phoneNumberRepository);
                  break;
                }
              case 12:
                {
                  PhoneNumberRepository phoneNumberRepository = (PhoneNumberRepository) component.phoneNumberRepositoryProvider.get();
                  viewModel = new NumbersViewModel(phoneNumberRepository);
                  break;
                }
              case 13:
                {
                  PortingService portingService = (PortingService) component.portingServiceProvider.get();
                  viewModel = new PortingViewModel(portingService);
                  break;
                }
              case 14:
                {
                  RecordingService recordingService = (RecordingService) component.recordingServiceProvider.get();
                  PreferenceStore preferenceStore = (PreferenceStore) component.preferenceStoreProvider.get();
                  ConfigFlow configFlow = (ConfigFlow) component.configFlowProvider.get();
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                  viewModel = new RecordingsViewModel(recordingService, preferenceStore, configFlow, context);
                  break;
                }
              case 15:
                {
                  ReferralService referralService = (ReferralService) component.referralServiceProvider.get();
                  viewModel = new ReferralViewModel(referralService);
                  break;
                }
              case 16:
                {
                  ContactRepository contactRepository = (ContactRepository) component.contactRepositoryProvider.get();
                  AuthRepository authRepository = (AuthRepository) component.authRepositoryProvider.get();
                  PaymentRepository paymentRepository = (PaymentRepository) component.paymentRepositoryProvider.get();
                  ConfigFlow configFlow = (ConfigFlow) component.configFlowProvider.get();
                  viewModel = new SettingsViewModel(contactRepository, authRepository, paymentRepository, configFlow);
                  break;
                }
              case 17:
                {
                  OAuthSignInLauncher signInLauncher = (OAuthSignInLauncher) component.oAuthSignInLauncherProvider.get();
                  AuthRepository authRepository = (AuthRepository) component.authRepositoryProvider.get();
                  PreferenceStore preferenceStore = (PreferenceStore) component.preferenceStoreProvider.get();
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                  // Social sign-in receives the OAuth launcher together with the auth repository,
                  // the preference store and the context.
                  viewModel = new SocialAuthViewModel(signInLauncher, authRepository, preferenceStore, context);
                  break;
                }
              case 18:
                {
                  VoicemailRepository voicemailRepository = (VoicemailRepository) component.voicemailRepositoryProvider.get();
                  PreferenceStore preferenceStore = (PreferenceStore) component.preferenceStoreProvider.get();
                  viewModel = new VoicemailViewModel(voicemailRepository, preferenceStore);
                  break;
                }
              default:
                // An id outside 0 to 18 fails here, whatever the kind value was, as long as it is
                // not 0.
                throw new AssertionError(id);
            }
            // All view model cases return through the ViewModelBase type, so callers cast to the
            // concrete class themselves.
            return viewModel;
          }
      }
    } catch (Throwable thrown) {
      // The helper never returns, and its RuntimeException return type lets this line end in a
      // throw so the catch block completes without a return.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is to an erased type variable, so it never fails at run time. The original
    // Throwable, checked or not, leaves unchanged and without being wrapped.
    throw (T) thrown;
  }
}
