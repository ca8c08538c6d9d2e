/*
 * Turns a remote configuration payload, given as JSON text, into a RemoteConfig. parseConfig finds
 * the settings object inside up to two wrapper layers, then reads its scalar fields through
 * getString, getInt and getBoolean. These helpers fall back to a default instead of throwing when
 * a value is missing or of the wrong kind. Ad settings are gathered into a ConfigAds, and AI model
 * entries are built by parseAiModels and then sorted by their order field.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import kotlin.Result.Failure;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

public abstract class ConfigParser {
    /**
     * Shared by every getString call to convert a JSON element to a String.
     */
    public static final Gson valueConverter = new Gson();

    /**
     * Reads the array under "aiModelImageGenerator" and builds one AiModel per usable entry, in
     * array order. A missing key or a non-array value gives an empty list, and array entries that
     * are not objects are skipped.
     */
    public static final List parseAiModels(JsonObject jsonObject) {
        JsonElement modelsElement = jsonObject.get("aiModelImageGenerator");
        if (modelsElement == null || !(modelsElement instanceof JsonArray)) {
            return java.util.Collections.emptyList();
        }
        JsonArray modelsArray = modelsElement.getAsJsonArray();
        ArrayList arrayList = new ArrayList();
        List elements = modelsArray.asList();
        int size = elements.size();
        int index = 0;
        while (index < size) {
            Object item = elements.get(index);
            index++;
            JsonElement jsonElement = (JsonElement) item;
            AiModel aiModel = null;
            if (jsonElement instanceof JsonObject) {
                JsonObject modelObject = jsonElement.getAsJsonObject();
                String model = getString(modelObject, "model");
                String nameModel = getString(modelObject, "nameModel");
                String description = getString(modelObject, "description");
                // Missing fields default to 0 credits and order Integer.MAX_VALUE, so entries
                // without an order sort after all ordered ones in parseConfig.
                int priceCredit = getInt(modelObject, "priceCredit", 0);
                int order = getInt(modelObject, "order", Integer.MAX_VALUE);
                // entries with neither a model id nor a display name are skipped
                if (!StringsKt.isBlank(model) || !StringsKt.isBlank(nameModel)) {
                    aiModel = new AiModel(priceCredit, order, nameModel, model, description);
                }
            }
            if (aiModel != null) {
                arrayList.add(aiModel);
            }
        }
        return arrayList;
    }

    /**
     * Reads a flag leniently: JSON booleans as they are, numbers as true when nonzero after int
     * conversion, and strings after trimming and lower-casing when they are one of 0, 1, no, yes,
     * true or false. Anything else, a missing key, or a conversion that throws yields z. Example:
     * " Yes " becomes "yes" and returns true, while "maybe" returns z.
     */
    public static final boolean getBoolean(JsonObject jsonObject, String str, boolean z) {
        Object result;
        JsonElement element = jsonObject.get(str);
        if (element == null) {
            return z;
        }
        try {
            if ((element instanceof JsonPrimitive) && (element.getAsJsonPrimitive().isBoolean())) {
                result = Boolean.valueOf(element.getAsBoolean());
            } else if ((element instanceof JsonPrimitive) && (element.getAsJsonPrimitive().isString())) {
                String text = element.getAsString();
                String lowerCase = StringsKt.trim(text).toString().toLowerCase(Locale.ROOT);
                // Each case is picked by hash code and then confirmed with equals, so different
                // text that shares a hash leaves z unchanged.
                switch (lowerCase.hashCode()) {
                    case 48:
                        if (lowerCase.equals("0")) {
                            z = false;
                        }
                        result = Boolean.valueOf(z);
                        break;
                    case 49:
                        if (lowerCase.equals("1")) {
                            z = true;
                        }
                        result = Boolean.valueOf(z);
                        break;
                    case 3521:
                        if (lowerCase.equals("no")) {
                            z = false;
                        }
                        result = Boolean.valueOf(z);
                        break;
                    case 119527:
                        if (lowerCase.equals("yes")) {
                            z = true;
                        }
                        result = Boolean.valueOf(z);
                        break;
                    case 3569038:
                        if (lowerCase.equals("true")) {
                            z = true;
                        }
                        result = Boolean.valueOf(z);
                        break;
                    case 97196323:
                        if (lowerCase.equals("false")) {
                            z = false;
                        }
                        result = Boolean.valueOf(z);
                        break;
                    default:
                        result = Boolean.valueOf(z);
                        break;
                }
            } else {
                if ((element instanceof JsonPrimitive) && (element.getAsJsonPrimitive().isNumber())) {
                    // Example: 2 gives true and 0 gives false.
                    result = Boolean.valueOf(element.getAsInt() != 0);
                } else {
                    result = Boolean.valueOf(z);
                }
            }
        } catch (Throwable th) {
            // Failure marks a caught exception; it is replaced by z just below.
            result = new Failure(th);
        }
        Boolean bool = Boolean.valueOf(z);
        Object obj = result instanceof Failure ? bool : result;
        return ((Boolean) obj).booleanValue();
    }

    /**
     * Reads an int: JSON numbers through getAsInt and strings through toIntOrNull, which does no
     * trimming. So "42" gives 42, while " 42" or "4.2" give i. Other kinds of value, a missing key
     * or a thrown exception also give i.
     */
    public static final int getInt(JsonObject jsonObject, String str, int i) {
        Object result;
        JsonElement element = jsonObject.get(str);
        if (element == null) {
            return i;
        }
        try {
            if ((element instanceof JsonPrimitive) && (element.getAsJsonPrimitive().isNumber())) {
                int value = element.getAsInt();
                result = Integer.valueOf(value);
            } else if ((element instanceof JsonPrimitive) && (element.getAsJsonPrimitive().isString())) {
                String text = element.getAsString();
                Integer parsed = StringsKt.toIntOrNull(text);
                result = Integer.valueOf(parsed != null ? parsed.intValue() : i);
            } else {
                result = Integer.valueOf(i);
            }
        } catch (Throwable th) {
            result = new Failure(th);
        }
        Integer numValueOf = Integer.valueOf(i);
        Object obj = result instanceof Failure ? numValueOf : result;
        return ((Number) obj).intValue();
    }

    /**
     * Converts the element with Gson and returns "" when the key is missing, the value is JSON
     * null, or the conversion throws, so callers never receive null.
     */
    public static final String getString(JsonObject jsonObject, String str) {
        Object result;
        JsonElement element = jsonObject.get(str);
        if (element == null) {
            return "";
        }
        try {
            result = (String) valueConverter.fromJson(element, String.class);
        } catch (Throwable th) {
            result = new Failure(th);
        }
        if (result instanceof Failure) {
            result = "";
        }
        String text = (String) result;
        return text == null ? "" : text;
    }

    /**
     * Returns null, after logging, when the payload is blank. Malformed JSON, or a root that is
     * not an object, is not caught here, so the parse exception reaches the caller.
     */
    public static final RemoteConfig parseConfig(String str) {
        ConfigAds configAds;
        if (!StringsKt.isBlank(str)) {
            JsonElement parsed = JsonParser.parseString(str);
            // the payload may also arrive as a JSON string that holds the actual document
            JsonObject root = (parsed instanceof JsonPrimitive && parsed.getAsJsonPrimitive().isString() ? JsonParser.parseString(parsed.getAsString()) : parsed).getAsJsonObject();
            // Settings are read from "config" if it is an object, else from "data", moving further
            // into "data.config" when that exists; with none of these the root itself is read.
            // Example: {"data":{"config":{...}}} reads the innermost object, while
            // {"data":{"id":"x"}} reads data.
            JsonElement configElement = root.get("config");
            if (configElement != null && (configElement instanceof JsonObject)) {
                root = configElement.getAsJsonObject();
            } else {
                JsonElement dataElement = root.get("data");
                if (dataElement != null && (dataElement instanceof JsonObject)) {
                    root = dataElement.getAsJsonObject();
                    JsonElement nestedConfigElement = root.get("config");
                    if (nestedConfigElement != null && (nestedConfigElement instanceof JsonObject)) {
                        root = nestedConfigElement.getAsJsonObject();
                    }
                }
            }
            // A blank id falls back to the "_id" key.
            String id = getString(root, "id");
            if (StringsKt.isBlank(id)) {
                id = getString(root, "_id");
            }
            String title = getString(root, "title");
            String packageName = getString(root, "packageName");
            JsonElement adsElement = root.get("ads");
            // Without an "ads" object the default ConfigAds is used; otherwise each flag defaults
            // to false and each ad id to "".
            if (adsElement != null && (adsElement instanceof JsonObject)) {
                JsonObject adsObject = adsElement.getAsJsonObject();
                boolean isAdsEnabled = getBoolean(adsObject, "isAdsEnabled", false);
                boolean isActiveOpenAppAd = getBoolean(adsObject, "isActiveOpenAppAd", false);
                boolean isActiveBannerAd = getBoolean(adsObject, "isActiveBannerAd", false);
                boolean isActiveInterstitialAd = getBoolean(adsObject, "isActiveInterstitialAd", false);
                boolean isActiveNativeAd = getBoolean(adsObject, "isActiveNativeAd", false);
                boolean isActiveRewardAd = getBoolean(adsObject, "isActiveRewardAd", false);
                String openAppAdId = getString(adsObject, "openAppAdId");
                String bannerAdId = getString(adsObject, "bannerAdId");
                String interstitialAdId = getString(adsObject, "interstitialAdId");
                String nativeAdId = getString(adsObject, "nativeAdId");
                String rewardAdId = getString(adsObject, "rewardAdId");
                int interstitialAdInterval = getInt(adsObject, "interstitialAdInterval", 0);
                // The interstitial interval is clamped to at least 1, so a missing value, 0 or -3
                // all become 1; timeoutOpenAppAd is not clamped.
                int interval = interstitialAdInterval < 1 ? 1 : interstitialAdInterval;
                int timeoutOpenAppAd = getInt(adsObject, "timeoutOpenAppAd", 0);
                // Test device ids are trimmed and kept only when non-empty, and entries that
                // cannot be read as a string are dropped. Example: [" abc ", "", {}] gives
                // ["abc"].
                JsonElement devicesElement = adsObject.get("listTestDevice");
                List testDevices;
                if (devicesElement == null || !(devicesElement instanceof JsonArray)) {
                    testDevices = java.util.Collections.emptyList();
                } else {
                    JsonArray devicesArray = devicesElement.getAsJsonArray();
                    ArrayList deviceIds = new ArrayList();
                    List elements = devicesArray.asList();
                    int size = elements.size();
                    int index = 0;
                    while (index < size) {
                        Object item = elements.get(index);
                        index++;
                        JsonElement deviceElement = (JsonElement) item;
                        Object deviceValue;
                        try {
                            String text = deviceElement.getAsString();
                            deviceValue = StringsKt.trim(text).toString();
                        } catch (Throwable th) {
                            deviceValue = new Failure(th);
                        }
                        if (deviceValue instanceof Failure) {
                            deviceValue = null;
                        }
                        String deviceId = (String) deviceValue;
                        if (deviceId == null || deviceId.length() <= 0) {
                            deviceId = null;
                        }
                        if (deviceId != null) {
                            deviceIds.add(deviceId);
                        }
                    }
                    testDevices = deviceIds;
                }
                configAds = new ConfigAds(isAdsEnabled, isActiveOpenAppAd, isActiveBannerAd, isActiveInterstitialAd, isActiveNativeAd, isActiveRewardAd, openAppAdId, bannerAdId, interstitialAdId, nativeAdId, rewardAdId, interval, timeoutOpenAppAd, testDevices);
            } else {
                configAds = new ConfigAds();
            }
            String urlGeneratePresignedUrl = getString(root, "urlGeneratePresignedUrl");
            String urlTask = getString(root, "urlTask");
            String emailSupport = getString(root, "emailSupport");
            String termsOfServiceUrl = getString(root, "termsOfServiceUrl");
            String privacyPolicyUrl = getString(root, "privacyPolicyUrl");
            // A blank camelCase privacy URL falls back to the snake_case key.
            if (StringsKt.isBlank(privacyPolicyUrl)) {
                privacyPolicyUrl = getString(root, "privacy_policy_url");
            }
            String oneSignalAppId = getString(root, "oneSignalAppId");
            JsonElement customDataElement = root.get("customData");
            JsonObject customData = customDataElement instanceof JsonObject ? customDataElement.getAsJsonObject() : null;
            List customModels = customData != null ? parseAiModels(customData) : null;
            // models under "customData" win; otherwise the top-level list is used
            Collection collection = (Collection) (customModels == null ? java.util.Collections.emptyList() : customModels);
            // A customData object whose model list is missing or empty also falls back to the
            // top-level list.
            Iterable iterable = (Iterable) (List) (collection.isEmpty() ? parseAiModels(root) : collection);
            Iterable<IndexedValue<AiModel>> indexed = CollectionsKt.withIndex((Iterable<AiModel>) iterable);
            // Sorts by order and breaks ties by position in the source list. Example: orders [5,
            // MAX_VALUE, 5] at indexes 0, 1, 2 come out in index order 0, 2, 1.
            Iterable sorted = (Iterable) CollectionsKt.sortedWith(indexed, ComparisonsKt.<IndexedValue<AiModel>>compareBy(item -> item.getValue().order, item -> item.getIndex()));
            int capacity = CollectionsKt.collectionSizeOrDefault(sorted, 10);
            ArrayList aiModels = new ArrayList<>(capacity);
            for (IndexedValue item : (Iterable<IndexedValue>) sorted) {
                aiModels.add((AiModel) item.getValue());
            }
            // initialCredit is taken from customData whenever that object exists, giving 0 if it
            // lacks the key, and from the root only otherwise. Negative values are raised to 0
            // below.
            JsonElement creditElement = root.get("customData");
            JsonObject creditData = creditElement instanceof JsonObject ? creditElement.getAsJsonObject() : null;
            int initialCredit;
            if (creditData != null) {
                initialCredit = getInt(creditData, "initialCredit", 0);
            } else {
                initialCredit = getInt(root, "initialCredit", 0);
            }
            // The redirect fields default to isRedirect false and cancelable true, and the string
            // fields default to "".
            return new RemoteConfig(id, title, packageName, configAds, urlGeneratePresignedUrl, urlTask, emailSupport, termsOfServiceUrl, privacyPolicyUrl, oneSignalAppId, aiModels, initialCredit < 0 ? 0 : initialCredit, getBoolean(root, "isRedirect", false), getString(root, "latestVersion"), getBoolean(root, "cancelable", true), getString(root, "noteRedirect"), getString(root, "redirectUrl"));
        }
        CoroutineLogger.log("Invalid config payload: data is empty");
        return null;
    }
}
