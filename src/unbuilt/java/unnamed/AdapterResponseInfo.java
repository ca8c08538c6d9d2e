/*
 * Immutable record of how one ad adapter answered: its class name, latency, an optional error, a
 * credentials Bundle, and the ad source and instance names and ids. Equality and hashing cover all
 * eight fields, and toString renders the whole object as pretty-printed JSON. Each field carries a
 * JsonFieldName annotation with a readable label such as "Ad Source Name".
 */
package unnamed;

import android.os.Bundle;

import com.google.android.libraries.ads.mobile.sdk.internal.util.AndroidBundleTypeAdapterFactory;

import java.util.Objects;

public final class AdapterResponseInfo {

    @JsonFieldName("Adapter")
    private final String adapterClassName;

    @JsonFieldName("Latency")
    private final long latencyMillis;

    /**
     * The only reference field that the constructor lets be null.
     */
    @JsonFieldName("Error")
    private final AdapterError error;

    @JsonFieldName("Credentials")
    private final Bundle credentials;

    @JsonFieldName("Ad Source Name")
    private final String adSourceName;

    @JsonFieldName("Ad Source ID")
    private final String adSourceId;

    @JsonFieldName("Ad Source Instance Name")
    private final String adSourceInstanceName;

    @JsonFieldName("Ad Source Instance ID")
    private final String adSourceInstanceId;

    public AdapterResponseInfo(String adapterClassName, long latencyMillis, AdapterError error, Bundle credentials, String adSourceName, String adSourceId, String adSourceInstanceName, String adSourceInstanceId) {
        // Each getClass call throws NullPointerException on a null argument, so every field except
        // error is non-null. Latency is a primitive, and error is left unchecked.
        adapterClassName.getClass();
        credentials.getClass();
        adSourceName.getClass();
        adSourceId.getClass();
        adSourceInstanceName.getClass();
        adSourceInstanceId.getClass();
        this.adapterClassName = adapterClassName;
        this.latencyMillis = latencyMillis;
        this.error = error;
        this.credentials = credentials;
        this.adSourceName = adSourceName;
        this.adSourceId = adSourceId;
        this.adSourceInstanceName = adSourceInstanceName;
        this.adSourceInstanceId = adSourceInstanceId;
    }

    public final AdapterError getError() {
        return this.error;
    }

    public final String getAdapterClassName() {
        return this.adapterClassName;
    }

    public final Bundle getCredentials() {
        return this.credentials;
    }

    public final String getAdSourceId() {
        return this.adSourceId;
    }

    public final String getAdSourceInstanceId() {
        return this.adSourceInstanceId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdapterResponseInfo)) {
            return false;
        }
        AdapterResponseInfo other = (AdapterResponseInfo) obj;
        // Compares all eight fields, latency by value and the rest through DelayKt.areEqual, so
        // two records are equal only if every field matches.
        if (!DelayKt.areEqual(this.adapterClassName, other.adapterClassName) || this.latencyMillis != other.latencyMillis || !DelayKt.areEqual(this.error, other.error) || !DelayKt.areEqual(this.credentials, other.credentials) || !DelayKt.areEqual(this.adSourceName, other.adSourceName) || !DelayKt.areEqual(this.adSourceId, other.adSourceId) || !DelayKt.areEqual(this.adSourceInstanceName, other.adSourceInstanceName) || !DelayKt.areEqual(this.adSourceInstanceId, other.adSourceInstanceId)) {
            return false;
        }
        return true;
    }

    public final String getAdSourceInstanceName() {
        return this.adSourceInstanceName;
    }

    public final long getLatency() {
        return this.latencyMillis;
    }

    public final String getAdSourceName() {
        return this.adSourceName;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in declaration order with factors of 31. A null error contributes 0,
        // and error is the only field null-tested here because the constructor guarantees the
        // others are non-null.
        int hash = PathUtils.mixHash(this.adapterClassName.hashCode() * 31, 31, this.latencyMillis);
        AdapterError error = this.error;
        return this.adSourceInstanceId.hashCode() + ComposeUtils.hashWithSeed(this.adSourceInstanceName, ComposeUtils.hashWithSeed(this.adSourceId, ComposeUtils.hashWithSeed(this.adSourceName, (this.credentials.hashCode() + ((hash + (error == null ? 0 : error.hashCode())) * 31)) * 31)));
    }

    @Override
    public final String toString() {
        // Builds a new serializer on every call and turns on pretty printing. It registers the ads
        // SDK's Bundle type-adapter factory so that the credentials Bundle is handled.
        JsonBuilder builder = new JsonBuilder();
        builder.registerFactory(new AndroidBundleTypeAdapterFactory());
        NamingPolicy policy = NamingPolicy.DEFAULT_POLICY;
        Objects.requireNonNull(policy);
        builder.namingPolicy = policy;
        builder.prettyPrinting = true;
        return builder.build().toJson(this);
    }
}
