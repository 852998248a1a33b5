/*
 * Builds a KMS client that bundles four generated API stubs (KMS, policy, volume keys and admin)
 * over HTTPS. KmsClientBuilder collects settings through its with-methods. build() then creates
 * the stubs on one shared ApiClient unless overrides are given, and initializeTLSClient prepares
 * an SSLContext. When a key store is set up, that context presents a client key and trusts the
 * store's truststore; otherwise it falls back to default trust. The context, timeouts and a base
 * path from either the kingdom or an explicit URL are then pushed into each stub's ApiClient. A
 * runner registered with the key manager reloads keys and drops cached client sessions whenever
 * the store changes.
 */
package com.salesforce.sds.kms.client.wrapper;

import com.google.common.base.Strings;
import com.salesforce.sds.keystore.DynamicKeyStore;
import com.salesforce.sds.keystore.KeystoreUpdateRunner;
import com.salesforce.sds.kms.client.ApiClient;
import com.salesforce.sds.kms.client.ApiException;
import com.salesforce.sds.kms.client.JSON;
import com.salesforce.sds.kms.client.SSLCertInterceptor;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.AdminApi;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.KmsApi;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.PolicyApi;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.VolumeKeysApi;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.KmsError;
import com.salesforce.sds.kms.client.wrapper.tls.DynamicKeyManager;
import com.salesforce.sds.kms.client.wrapper.tls.DynamicKeyManagerFactory;
import com.salesforce.sds.kms.client.wrapper.tls.DynamicKeyManagerUtils;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSessionContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

/**
 * Only holds the four stubs and decodes error bodies; all connection setup happens in the builder
 * before the instance is returned.
 */
public class KmsClient {
    /**
     * Minutes an idle pooled connection is kept alive, used by buildDefaultOkHttpClient together
     * with poolSize.
     */
    private static final int CONNECTION_POOL_IDLE_CONNECTION_KEEP_ALIVE_DURATION = 5;
    private final KmsApi kmsApi;
    private final PolicyApi policyApi;
    private final VolumeKeysApi volumeKeysApi;

    private final AdminApi adminApi;

    /**
     * Package-private, so code outside this package obtains instances through
     * KmsClientBuilder.build().
     */
    KmsClient(KmsApi kmsApi, PolicyApi policyApi, VolumeKeysApi volumeKeysApi, AdminApi adminApi) {
        this.kmsApi = kmsApi;
        this.policyApi = policyApi;
        this.volumeKeysApi = volumeKeysApi;
        this.adminApi = adminApi;
    }

    public KmsApi kmsApi() {
        return kmsApi;
    }

    public PolicyApi policyApi() {
        return policyApi;
    }

    public AdminApi adminApi() {
        return adminApi;
    }

    /**
     * Decodes the JSON body of a failed call into a KmsError. A null or empty body returns null,
     * so callers must check for null before reading the result.
     */
    public static KmsError getErrorDetails(ApiException e) {
        String respBody = e.getResponseBody();
        if (Strings.isNullOrEmpty(respBody)) {
            return null;
        }

        return new JSON().deserialize(respBody, KmsError.class);
    }

    public VolumeKeysApi volumeKeysApi() {
        return volumeKeysApi;
    }

    /**
     * Fields left unset keep the defaults below; build() reads them all at once.
     */
    public static class KmsClientBuilder {
        private KMSKingdom kmsKingdom;
        private DynamicKeyStoreConfig dynamicKeyStoreConfig;
        private DynamicKeyStore dynamicKeyStore;
        private ApiClient apiClient;
        private KmsApi kmsApiOverride;
        private VolumeKeysApi volumeKeysApiOverride;
        private AdminApi adminApiOverride;
        private String baseUrl;
        private OkHttpClient okHttpClient;
        /**
         * Defaults: 10 s connect timeout, 5 s read timeout, 1 s first backoff wait and at most 5
         * idle pooled connections. A null maxRetries means no retry interceptor is added.
         */
        private int connectionTimeoutInMs = 10000;
        private Integer maxRetries;
        private int readTimeoutInMs = 5000;
        private long expBackoffInterval = 1000;
        private int poolSize = 5;

        /**
         * Supplying a config here or through withDynamicKeyStoreConfig enables client-key TLS. By
         * build time exactly one of kingdom and base URL must be set, or build() throws
         * IllegalArgumentException.
         */
        public KmsClientBuilder(KMSKingdom kingdom, DynamicKeyStoreConfig dynamicKeyStoreConfig) {
            kmsKingdom = kingdom;
            this.dynamicKeyStoreConfig = dynamicKeyStoreConfig;
        }

        public KmsClientBuilder() {
        }

        /**
         * A ready key store takes precedence over any DynamicKeyStoreConfig, because the config is
         * only used while this field is null.
         */
        public KmsClientBuilder(KMSKingdom kingdom, DynamicKeyStore dynamicKeyStore) {
            kmsKingdom = kingdom;
            this.dynamicKeyStore = dynamicKeyStore;
        }

        public KmsClientBuilder withApiClient(ApiClient apiClient) {
            this.apiClient = apiClient;
            return this;
        }

        /**
         * Each override replaces the stub build() would create on the shared ApiClient. The
         * override's own ApiClient still receives the TLS, timeout and base path settings.
         */
        @Deprecated
        public KmsClientBuilder withKmsApi(KmsApi kmsApi) {
            this.kmsApiOverride = kmsApi;
            return this;
        }

        @Deprecated
        public KmsClientBuilder withVolumeKeysApi(VolumeKeysApi volumeKeysApi) {
            this.volumeKeysApiOverride = volumeKeysApi;
            return this;
        }

        @Deprecated
        public KmsClientBuilder withAdminApi(AdminApi adminApi) {
            this.adminApiOverride = adminApi;
            return this;
        }

        public KmsClientBuilder withDynamicKeyStoreConfig(DynamicKeyStoreConfig dynamicKeyStoreConfig) {
            this.dynamicKeyStoreConfig = dynamicKeyStoreConfig;
            return this;
        }

        public KmsClientBuilder withKmsKingdom(KMSKingdom kmsKingdom) {
            this.kmsKingdom = kmsKingdom;
            return this;
        }

        public KmsClientBuilder withConnectionPoolSize(int poolSize) {
            this.poolSize = poolSize;
            return this;
        }

        public KmsClientBuilder withConnectionTimeout(int timeout) {
            this.connectionTimeoutInMs = timeout;
            return this;
        }

        public KmsClientBuilder withRequestTimeout(int timeout) {
            this.readTimeoutInMs = timeout;
            return this;
        }

        public KmsClientBuilder withMaxRetries(Integer retries) {
            this.maxRetries = retries;
            return this;
        }

        public KmsClientBuilder withExpBackoffInterval(long expBackoffInterval) {
            this.expBackoffInterval = expBackoffInterval;
            return this;
        }

        public KmsClientBuilder withBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public KmsClientBuilder withOkHttpClient(OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
            return this;
        }

        public KmsClient build() {
            // Default stubs all share this ApiClient, so settings applied through any one of them
            // reach the others.
            ApiClient client = this.apiClient != null ? this.apiClient : new ApiClient();
            KmsApi kmsApi = this.kmsApiOverride != null ? this.kmsApiOverride : new KmsApi(client);
            VolumeKeysApi volumeKeysApi = this.volumeKeysApiOverride != null ? this.volumeKeysApiOverride : new VolumeKeysApi(client);
            AdminApi adminApi = this.adminApiOverride != null ? this.adminApiOverride : new AdminApi(client);
            // The policy stub has no override and is always created on the shared client.
            PolicyApi policyApi = new PolicyApi(client);
            KmsClient kmsClient = new KmsClient(kmsApi, policyApi, volumeKeysApi, adminApi);
            // Runs after the client exists, because the setup works through each stub's
            // getApiClient().
            initializeTLSClient(this.dynamicKeyStoreConfig, kmsClient);
            return kmsClient;
        }

        /**
         * Checked failures while creating the TLS objects or reading the key store are wrapped in
         * IllegalStateException.
         */
        private void initializeTLSClient(DynamicKeyStoreConfig dynamicKeyStoreConfig, KmsClient kmsClient) {
            SSLContext sslContext;
            TrustManagerFactory trustManagerFactory;
            try {
                sslContext = SSLContext.getInstance("TLS");
                trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());

                // A store built from the config is saved in the builder field, so a later build()
                // on the same builder reuses it instead of building another.
                if (dynamicKeyStoreConfig != null || dynamicKeyStore != null) {
                    if(dynamicKeyStore == null) {
                        this.dynamicKeyStore = DynamicKeyManagerUtils.buildDynamicKeyStore(dynamicKeyStoreConfig);
                    }
                    // Built here rather than by makeDynamicKeyManager, so the manager's only runner
                    // is the one below, which reloads the keys and then drops the TLS sessions.
                    DynamicKeyManager dynamicKeyManager = new DynamicKeyManager();
                    // Called now and again inside the runner, so the manager is filled at build
                    // time as well as after each update.
                    DynamicKeyManagerUtils.loadCertificates(dynamicKeyStore, dynamicKeyManager);
                    // Server certificates are checked against the store's truststore rather than
                    // the default one.
                    trustManagerFactory.init(dynamicKeyStore.getTruststore());
                    // The factory is built around the same manager instance that the runner later
                    // reloads.
                    KeyManagerFactory keyManagerFactory = new DynamicKeyManagerFactory(dynamicKeyManager);
                    sslContext.init(keyManagerFactory.getKeyManagers(), trustManagerFactory.getTrustManagers(), new SecureRandom());
                    // A resumed TLS session would go on presenting the previous client key, so the
                    // runner drops the client sessions after each reload.
                    DynamicKeyStore keyStore = dynamicKeyStore;
                    SSLSessionContext sessions = sslContext.getClientSessionContext();
                    // On each update the runner reloads the keys first and then invalidates the
                    // client sessions. An id whose session can no longer be found yields null and
                    // is skipped by the filter.
                    dynamicKeyManager.registerListener(keyStore, new KeystoreUpdateRunner("KmsOpenAPIJavaClientKeyUpdater", () -> {
                        DynamicKeyManagerUtils.loadCertificates(keyStore, dynamicKeyManager);
                        Collections.list(sessions.getIds()).stream().map(sessions::getSession).filter(Objects::nonNull).forEach(SSLSession::invalidate);
                    }));
                } else {
                    // Without a key store the JVM's default trust is used and no client key is presented.
                    trustManagerFactory.init((KeyStore) null);
                    sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
                }

                // Each stub's ApiClient gets the same context. When all stubs share one ApiClient,
                // each call replaces the HTTP client set by the previous call, so the one built
                // last is kept.
                doInitializeClient(kmsClient.kmsApi().getApiClient(), sslContext, trustManagerFactory);
                doInitializeClient(kmsClient.volumeKeysApi().getApiClient(), sslContext, trustManagerFactory);
                doInitializeClient(kmsClient.adminApi().getApiClient(), sslContext, trustManagerFactory);
                doInitializeClient(kmsClient.policyApi().getApiClient(), sslContext, trustManagerFactory);
            } catch (NoSuchAlgorithmException | KeyStoreException | KeyManagementException e) {
                throw new IllegalStateException("Cannot create KMS client", e);
            }
        }

        /**
         * A supplied OkHttpClient is used unchanged, so the SSLContext, pool size, retry settings
         * and SSLCertInterceptor prepared here are not applied to it. Timeouts are still set
         * through ApiClient.
         */
        private void doInitializeClient(ApiClient apiClient, SSLContext sslContext, TrustManagerFactory trustManagerFactory) {
            if(okHttpClient == null) {
                apiClient.setHttpClient(buildDefaultOkHttpClient(sslContext, trustManagerFactory));
            }
            else {
                apiClient.setHttpClient(okHttpClient);
            }
            apiClient.setReadTimeout(readTimeoutInMs);
            apiClient.setConnectTimeout(connectionTimeoutInMs);

            if (baseUrl == null && kmsKingdom != null) {
                apiClient.setBasePath(kmsKingdom.getURL());
            } else if (baseUrl != null && kmsKingdom == null) {
                apiClient.setBasePath(baseUrl);
            } else {
                throw new IllegalArgumentException("Set either BaseUrl or KmsKingdom");
            }

        }

        /**
         * Each call creates a fresh connection pool and client.
         */
        private OkHttpClient buildDefaultOkHttpClient(SSLContext sslContext, TrustManagerFactory trustManagerFactory) {
            ConnectionPool connectionPool = new ConnectionPool(poolSize,
                    CONNECTION_POOL_IDLE_CONNECTION_KEEP_ALIVE_DURATION,
                    TimeUnit.MINUTES);
            // The cast expects the first trust manager from the factory to be an X509TrustManager.
            OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                    .sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustManagerFactory.getTrustManagers()[0])
                    .connectionPool(connectionPool);
            if (maxRetries != null) {
                // The interceptor counts the first try as an attempt, hence the +1: maxRetries 3
                // gives 4 attempts, and anything above 19 retries is capped at 20 attempts by
                // RetryInterceptor.
                okHttpClientBuilder.addInterceptor(new RetryInterceptor(maxRetries + 1, expBackoffInterval));
            }
            // Added after the retry interceptor, so it sits inside it in the chain and runs on
            // every retried attempt.
            okHttpClientBuilder.addInterceptor(new SSLCertInterceptor());
            return okHttpClientBuilder.build();
        }
    }
}
