/*
 * Runs one billing-service operation, picked by opType: acknowledging or consuming a purchase
 * token, querying product details, listing owned purchases, or a fallback that returns a Bundle
 * for a product id and type. Each operation first copies the service reference client.i while
 * synchronized on client.a, then calls it outside the lock. Null services, remote exceptions and
 * malformed response bundles are each mapped to a BillingResult and a zzie reason, which go to
 * helper calls on the client. The four listener operations answer through the callback and return
 * null; only the fallback returns a value. What callback and input hold depends on opType, so
 * whoever builds the task must pair them with the matching operation.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zza;
import com.google.android.gms.internal.play_billing.zzam;
import com.google.android.gms.internal.play_billing.zzbt;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzie;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public final class BillingOperationTask implements Callable {
    /**
     * Every operation reads its flags and settings from this client, and copies client.i while
     * synchronized on client.a.
     */
    public final BillingClientImpl client;
    /**
     * Typed only as Object. Each operation casts it to the listener it needs, and the fallback
     * reads it as the product id String, so a callback that does not match opType fails with
     * ClassCastException only when call() runs.
     */
    public final Object callback;
    /**
     * Also cast per operation: a product type String for the purchase query and the fallback,
     * ProductQueryParams for product details, and PurchaseTokenParams for acknowledge and consume.
     */
    public final Object input;
    /**
     * Read only by call(); any value outside 0 to 3 reaches the fallback.
     */
    public final int opType;

    /**
     * Stores the arguments without checking them, so a mismatch between opCode, callback and input
     * surfaces only when call() casts them.
     */
    public BillingOperationTask(BillingClientImpl client, Object callback, Object input, int opCode) {
        this.opType = opCode;
        this.client = client;
        this.callback = callback;
        this.input = input;
    }

    /**
     * Collects every owned purchase of the product type in input across all result pages, and
     * reports them in a single listener call. The first error during paging ends the loop, and
     * purchases gathered so far are dropped, because arrayList is passed only to the success
     * result.
     */
    private Object queryPurchases()  {
        PurchasesResult purchasesResult;
        // Each return path of this method calls the listener once, including this early one, where
        // no service call is made and zzbt.zzk() stands in for the list.
        if (!client.v()) {
            zzie reason = zzie.SERVICE_CONNECTION_NOT_READY;
            BillingResult disconnected = BillingResults.SERVICE_DISCONNECTED;
            client.I(9, disconnected, reason);
            ((PurchasesResponseListener) callback).a(disconnected, zzbt.zzk());
        } else {
            String str = (String) input;
            // TextUtils.isEmpty rejects both null and zero-length types, so a missing type is
            // caught before any service call.
            if (TextUtils.isEmpty(str)) {
                zzc.zzn("BillingClient", "Please provide a valid product type.");
                zzie reason = zzie.EMPTY_PRODUCT_TYPE;
                BillingResult invalidType = BillingResults.INVALID_PRODUCT_TYPE;
                client.I(9, invalidType, reason);
                ((PurchasesResponseListener) callback).a(invalidType, zzbt.zzk());
            } else {
                zzc.zzm("BillingClient", "Querying owned items, item type: ".concat(str));
                ArrayList<Purchase> arrayList = new ArrayList();
                // These flags are read once, before paging, so every page request carries the same
                // option bundle.
                boolean enablePendingPurchases = client.p;
                boolean subscriptionsSupported = client.w;
                boolean pendingForSubscriptions = client.C.a;

                long eligibilityResponseTimeoutMs = client.F;
                Bundle bundle = new Bundle();
                // One bundle object is built here and reused for every page; between requests only
                // continuationToken changes.
                zzc.zzc(bundle, client.c, client.d, eligibilityResponseTimeoutMs);

                if (enablePendingPurchases) {
                    bundle.putBoolean("enablePendingPurchases", true);
                }
                // The subscription key needs both subscriptionsSupported and
                // pendingForSubscriptions; if either is false, the key is left out.
                if (subscriptionsSupported && pendingForSubscriptions) {
                    bundle.putBoolean("enablePendingPurchaseForSubscriptions", true);
                }

                // Null for the first request; after that it holds the token taken from the
                // previous response.
                String continuationToken = null;
                // Fetches owned purchases page by page until no continuation token is returned.
                pages:
                while (true) {
                    Bundle bundle2;
                    try {
                        zzam service;
                        // The reference is copied under the lock and used outside it. The null
                        // check and the remote call therefore see the same reference even if
                        // another thread replaces client.i, and no lock is held during the call.
                        synchronized (client.a) {
                            service = client.i;
                        }
                        if (service == null) {
                            // A null reference ends paging; purchases from earlier pages are not
                            // passed on.
                            purchasesResult = client.G(
                                    BillingResults.SERVICE_DISCONNECTED,
                                    zzie.SERVICE_RESET_TO_NULL,
                                    "Service has been reset to null",
                                    null
                            );
                            break;
                        }

                        // client.p chooses between zzh at version 3, which takes no option bundle,
                        // and zzi, which also sends the bundle built above.
                        if (!client.p) {
                            bundle2 = service.zzh(3, client.g.getPackageName(), str, continuationToken);
                        } else {
                            // The version comes from the first true flag: B gives 26, else A gives
                            // 24, else w gives 19, else 9. For example, B false and A true gives
                            // 24.
                            bundle2 = service.zzi(
                                    client.B ? 26 : client.A ? 24 : client.w ? 19 : 9,
                                    client.g.getPackageName(),
                                    str,
                                    continuationToken,
                                    bundle
                            );
                        }
                    } catch (DeadObjectException e2) {
                        // A DeadObjectException maps to SERVICE_DISCONNECTED and any other
                        // exception to INTERNAL_ERROR; both use the same reason and message.
                        purchasesResult = client.G(
                                BillingResults.SERVICE_DISCONNECTED,
                                zzie.GET_PURCHASE_SERVICE_CALL_EXCEPTION,
                                "Got exception trying to get purchases try to reconnect",
                                e2
                        );
                        break;
                    } catch (Exception e3) {
                        purchasesResult = client.G(
                                BillingResults.INTERNAL_ERROR,
                                zzie.GET_PURCHASE_SERVICE_CALL_EXCEPTION,
                                "Got exception trying to get purchases try to reconnect",
                                e3
                        );
                        break;
                    }

                    // Every invalid-bundle case below shares this INTERNAL_ERROR result. The one
                    // exception is a nonzero response code, which keeps the service's own code and
                    // message.
                    BillingResult internalError = BillingResults.INTERNAL_ERROR;
                    zzie reason;
                    BillingResult billingResult;
                    if (bundle2 == null) {
                        zzc.zzn("BillingClient", "getPurchase() got null owned items list");
                        reason = zzie.NULL_OWNED_ITEMS_LIST;
                        billingResult = internalError;
                    } else {
                        int responseCode = zzc.zzb(bundle2, "BillingClient");
                        String debugMessage = zzc.zzj(bundle2, "BillingClient");
                        BillingResultBuilder builder = BillingResult.a();
                        builder.responseCode = responseCode;
                        builder.debugMessage = debugMessage;
                        // This built result carries the bundle's code and message, so a nonzero
                        // code is reported as received rather than as INTERNAL_ERROR.
                        billingResult = builder.build();
                        if (responseCode != 0) {
                            zzc.zzn("BillingClient", "getPurchase() failed. Response code: " + responseCode);
                            reason = zzie.BILLING_RESULT_RECEIVED_FROM_PHONESKY;
                        } else if (bundle2.containsKey("INAPP_PURCHASE_ITEM_LIST")
                                && bundle2.containsKey("INAPP_PURCHASE_DATA_LIST")
                                && bundle2.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                            // All three keys must exist and each list must be non-null. The checks
                            // run in the order item, data, signature, so the first null list
                            // decides the reason.
                            ArrayList<String> itemList = bundle2.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                            ArrayList<String> dataList = bundle2.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                            ArrayList<String> signaturesList = bundle2.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                            if (itemList == null) {
                                zzc.zzn("BillingClient",
                                        "Bundle returned from getPurchase() contains null SKUs list.");
                                reason = zzie.NULL_SKUS_LIST;
                                billingResult = internalError;
                            } else if (dataList == null) {
                                zzc.zzn("BillingClient",
                                        "Bundle returned from getPurchase() contains null purchases list.");
                                reason = zzie.NULL_PURCHASES_LIST;
                                billingResult = internalError;
                            } else if (signaturesList != null) {
                                billingResult = BillingResults.OK;
                                reason = zzie.REASON_UNSPECIFIED;
                            } else {
                                zzc.zzn("BillingClient",
                                        "Bundle returned from getPurchase() contains null signatures list.");
                                reason = zzie.NULL_SIGNATURES_LIST;
                                billingResult = internalError;
                            }
                        } else {
                            zzc.zzn("BillingClient",
                                    "Bundle returned from getPurchase() doesn't contain required fields.");
                            reason = zzie.MISSING_REQUIRED_PURCHASE_KEY;
                            billingResult = internalError;
                        }
                    }
                    // The comparison is by reference. It works because the only success path
                    // assigns the OK constant itself; any other result ends paging and drops
                    // earlier pages.
                    if (billingResult != BillingResults.OK) {
                        purchasesResult = client.G(
                                billingResult,
                                reason,
                                "Purchase bundle invalid",
                                null
                        );
                        break;
                    }

                    // The lists are read from the bundle again; the checks above already proved
                    // all three non-null.
                    ArrayList<String> skuList = bundle2.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList<String> purchaseDataList = bundle2.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ArrayList<String> signatureList = bundle2.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                    boolean hasEmptyToken = false;
                    int startOffset = 0;
                    // The three lists are indexed together, and the loop is bounded by
                    // purchaseDataList. signatureList and skuList must therefore be at least as
                    // long, or get throws IndexOutOfBoundsException outside any catch in this
                    // method.
                    while (startOffset < purchaseDataList.size()) {
                        String next = purchaseDataList.get(startOffset);
                        String signature = signatureList.get(startOffset);
                        String sku = skuList.get(startOffset);
                        zzc.zzm("BillingClient", "Sku is owned: ".concat(String.valueOf(sku)));
                        Purchase purchase;
                        try {
                            // A JSONException while building any Purchase leaves both loops
                            // through break pages, and the purchases already parsed are dropped.
                            purchase = new Purchase(next, signature);
                        } catch (JSONException e) {
                            purchasesResult = client.G(
                                    BillingResults.INTERNAL_ERROR,
                                    zzie.ERROR_DECODING_PURCHASE_DATA,
                                    "Got an exception trying to decode the purchase!",
                                    e
                            );
                            break pages;
                        }
                        // An empty or null token is reported, but the purchase is still added to
                        // the list that reaches the listener.
                        if (TextUtils.isEmpty(purchase.getPurchaseToken())) {
                            zzc.zzn("BillingClient", "BUG: empty/null token!");
                            hasEmptyToken = true;
                        }
                        arrayList.add(purchase);
                        startOffset++;
                    }
                    // Reported once per page however many purchases lacked a token; for example,
                    // three empty tokens on one page give a single client.I call.
                    if (hasEmptyToken) {
                        client.I(9, internalError, zzie.EMPTY_PURCHASE_TOKEN);
                    }
                    // An absent or empty token ends paging with OK and everything gathered. For
                    // example, pages of 100 and 30 purchases end with a list of 130 once the
                    // second page returns no token.
                    continuationToken = bundle2.getString("INAPP_CONTINUATION_TOKEN");
                    zzc.zzm("BillingClient", "Continuation token: ".concat(String.valueOf(continuationToken)));
                    if (TextUtils.isEmpty(continuationToken)) {
                        purchasesResult = new PurchasesResult(BillingResults.OK, arrayList);
                        break;
                    }
                }
                // Every break path assigns purchasesResult, so it is set here. A null field b is
                // replaced by zzbt.zzk() before the listener is called.
                List list = (List) purchasesResult.b;
                PurchasesResponseListener purchasesResponseListener = (PurchasesResponseListener) callback;
                BillingResult billingResult2 = (BillingResult) purchasesResult.c;
                if (list != null) {
                    purchasesResponseListener.a(billingResult2, list);
                } else {
                    purchasesResponseListener.a(billingResult2, zzbt.zzk());
                }
            }
        }
        return null;
    }

    /**
     * Looks up details for every ProductRequest in input, in batches, and reports found details
     * plus unfetched products to the listener, returning null. The first failing batch stops the
     * loop, and its result from client.A is what the listener gets: the accumulated lists go only
     * into the success result built after the last batch.
     */
    private Object queryProductDetailsAsync() {
        ProductDetailsListener productDetailsListener = (ProductDetailsListener) callback;
        ProductQueryParams queryParams = (ProductQueryParams) input;
        if (!client.v()) {
            zzie reason = zzie.SERVICE_CONNECTION_NOT_READY;
            BillingResult disconnected = BillingResults.SERVICE_DISCONNECTED;
            client.I(7, disconnected, reason);
            productDetailsListener.onProductDetailsResponse(disconnected, new ProductDetailsResult(zzbt.zzk(), zzbt.zzk()));
        } else {
            // When client.u is false, nothing is sent to the service, and the else branch below
            // reports PRODUCT_DETAILS_NOT_SUPPORTED.
            if (client.u) {
                ArrayList arrayList1 = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                // Every batch is sent with the first request's productType. An empty productList
                // makes get(0) throw before any batch, and the listener is not called.
                String productType = ((ProductRequest) queryParams.productList.get(0)).productType;
                List list = queryParams.productList;
                int size = list.size();
                // Start index of the current batch; it advances by 20 each pass and may overshoot
                // size, which the check below treats as finished.
                int min = 0;

                ProductQueryResult productQueryResult;
                // Products are requested in batches of at most 20.
                batches:
                while (true) {
                    // Running past the last batch with no error builds the only result that
                    // carries the accumulated lists, with code 0 and an empty message.
                    if (min >= size) {
                        productQueryResult = new ProductQueryResult(0, "", arrayList1, arrayList2);
                        break;
                    }
                    // The batch end is clamped to size. With 45 products the batches are [0,20),
                    // [20,40) and [40,45), then min becomes 60 and the loop ends.
                    int next = min + 20;
                    // The sublist is copied, so the batch is not a live view into
                    // queryParams.productList.
                    ArrayList arrayList = new ArrayList(list.subList(min, next > size ? size : next));
                    ArrayList<String> skuIdList = new ArrayList<>();

                    for (int k = 0; k < arrayList.size(); k++) {
                        skuIdList.add(((ProductRequest) arrayList.get(k)).productId);
                    }
                    Bundle bundle4 = new Bundle();
                    // Only product ids go into ITEM_ID_LIST; the full ProductRequest objects of
                    // the batch are passed separately through zzc.zzf below.
                    bundle4.putStringArrayList("ITEM_ID_LIST", skuIdList);
                    String libraryVersion = client.c;
                    bundle4.putString("playBillingLibraryVersion", libraryVersion);
                    Bundle bundle5;
                    try {
                        Object lock = client.a;
                        zzam service;
                        // Same snapshot as the other operations: read while holding client.a, then
                        // used without the lock.
                        synchronized (lock) {
                            service = client.i;
                        }
                        if (service == null) {
                            productQueryResult = client.A(
                                    BillingResults.SERVICE_DISCONNECTED,
                                    zzie.SERVICE_RESET_TO_NULL, "Service has been reset to null.",
                                    null
                            );
                            break;
                        }

                        // True only when both client.w and client.C.a are true.
                        boolean pendingForSubscriptions = client.w && client.C.a;
                        client.E();
                        client.E();
                        client.E();
                        client.E();
                        zza options = zza.zza(pendingForSubscriptions, true, false, true, false, true);
                        // The version is 20 when client.x is true and 17 otherwise.
                        bundle5 = service.zzj(
                                true != client.x ? 17 : 20,
                                client.g.getPackageName(),
                                productType,
                                bundle4,
                                zzc.zzf(libraryVersion, client.d, arrayList, null, null, options, client.F)
                        );
                    } catch (DeadObjectException e4) {
                        productQueryResult = client.A(
                                BillingResults.SERVICE_DISCONNECTED,
                                zzie.GET_SKU_DETAILS_SERVICE_CALL_EXCEPTION,
                                "queryProductDetailsAsync got a remote exception (try to reconnect).",
                                e4
                        );
                        break;
                    } catch (Exception e5) {
                        productQueryResult = client.A(
                                BillingResults.INTERNAL_ERROR,
                                zzie.GET_SKU_DETAILS_SERVICE_CALL_EXCEPTION,
                                "queryProductDetailsAsync got a remote exception (try to reconnect).",
                                e5
                        );
                        break;
                    }

                    // A null bundle gets NULL_PRODUCT_DETAILS_RESPONSE, separate from the
                    // INTERNAL_ERROR used for thrown exceptions.
                    if (bundle5 == null) {
                        productQueryResult = client.A(
                                BillingResults.NULL_PRODUCT_DETAILS_RESPONSE,
                                zzie.NULL_BUNDLE_FROM_GET_SKU_DETAILS_SERVICE_CALL,
                                "queryProductDetailsAsync got empty product details response.", null
                        );
                        break;
                    }
                    // Without DETAILS_LIST, a nonzero response code is passed through with the
                    // bundle's message. A zero code means the bundle held neither data nor an
                    // error, which becomes code 6 with the same message.
                    if (!bundle5.containsKey("DETAILS_LIST")) {
                        int responseCode = zzc.zzb(bundle5, "BillingClient");
                        String bundleDebugMessage = zzc.zzj(bundle5, "BillingClient");
                        if (responseCode != 0) {
                            productQueryResult = client.A(
                                    BillingResults.of(responseCode, bundleDebugMessage),
                                    zzie.BILLING_RESULT_RECEIVED_FROM_PHONESKY,
                                    ErrorMessages.appendCode(
                                            responseCode,
                                            "getSkuDetails() failed for queryProductDetailsAsync. Response code: "
                                    ),
                                    null
                            );
                            break;
                        }
                        productQueryResult = client.A(
                                BillingResults.of(6, bundleDebugMessage),
                                zzie.MISSING_DETAILS_LIST_IN_GET_SKU_DETAILS_RESPONSE,
                                "getSkuDetails() returned a bundle with neither an error nor a product detail list for queryProductDetailsAsync.",
                                null
                        );
                        break;
                    }
                    // The key can be present yet hold null or a non-list value, and
                    // getStringArrayList then returns null, so this needs a check separate from
                    // containsKey.
                    ArrayList<String> sList2 = bundle5.getStringArrayList("DETAILS_LIST");
                    if (sList2 == null) {
                        productQueryResult = client.A(
                                BillingResults.NULL_PRODUCT_DETAILS_RESPONSE,
                                zzie.NULL_DETAILS_LIST_IN_GET_SKU_DETAILS_RESPONSE,
                                "queryProductDetailsAsync got null response list", null
                        );
                        break;
                    }
                    ArrayList arrayList3 = new ArrayList();
                    int length = sList2.size();
                    // Details are decoded into a per-batch list first, so a batch joins the totals
                    // only after all of its entries and unfetched products have parsed.
                    for (int j2 = 0; j2 < length; j2++) {
                        String details = sList2.get(j2);
                        ProductDetails productDetails;
                        try {
                            // One undecodable entry ends every batch through break batches, and
                            // the details from earlier batches are not reported.
                            productDetails = new ProductDetails(details);
                        } catch (JSONException e) {
                            productQueryResult = client.A(
                                    BillingResults.of(6, "Error trying to decode SkuDetails."),
                                    zzie.ERROR_DECODING_SKU_DETAILS,
                                    "Got a JSON exception trying to decode ProductDetails. \n Exception: ",
                                    e
                            );
                            break batches;
                        }
                        zzc.zzm("BillingClient", "Got product details: ".concat(productDetails.toString()));
                        arrayList3.add(productDetails);
                    }
                    // If the service sends UNFETCHED_PRODUCT_LIST, its entries are used as they
                    // are; otherwise unfetched entries are derived by matching the batch's
                    // requests against the decoded details.
                    ArrayList<String> sList3 = bundle5.getStringArrayList("UNFETCHED_PRODUCT_LIST");
                    ArrayList arrayList4;
                    try {
                        arrayList4 = new ArrayList();
                        if (sList3 != null) {
                            int unfetchedSize = sList3.size();
                            for (int u = 0; u < unfetchedSize; u++) {
                                String unfetched = sList3.get(u);
                                // A JSONException from UnfetchedProduct falls to the catch below
                                // and ends the batch loop.
                                UnfetchedProduct unfetchedProduct = new UnfetchedProduct(unfetched);
                                zzc.zzm("BillingClient", "Got unfetchedProduct: ".concat(unfetchedProduct.toString()));
                                arrayList4.add(unfetchedProduct);
                            }
                        } else {
                            // Every requested product without returned details counts as unfetched.
                            int arrayListSize = arrayList.size();
                            // Each request is compared with every decoded detail. For example,
                            // requests A and B with only A's details returned yield one unfetched
                            // entry, for B.
                            for (int i2 = 0; i2 < arrayListSize; i2++) {
                                ProductRequest productRequest = (ProductRequest) arrayList.get(i2);
                                int productDetailsSize = arrayList3.size();
                                int m = 0;
                                while (true) {
                                    // m running past the last detail means no match was found, so
                                    // a synthetic entry is added with the request's id, its type
                                    // and statusCode 0.
                                    if (m >= productDetailsSize) {
                                        JSONObject jSONObject = new JSONObject()
                                                .put("productId", productRequest.productId)
                                                .put("type", productRequest.productType)
                                                .put("statusCode", 0);
                                        arrayList4.add(new UnfetchedProduct(jSONObject.toString()));
                                        break;
                                    }
                                    ProductDetails productDetails2 = (ProductDetails) arrayList3.get(m);
                                    m++;
                                    // A match needs productId equal to field c and productType
                                    // equal to field d, so the same id under another type still
                                    // counts as unfetched.
                                    if (productRequest.productId.equals(productDetails2.c)
                                            && productRequest.productType.equals(productDetails2.d)) {
                                        break;
                                    }
                                }
                            }
                        }
                    } catch (JSONException e3) {
                        productQueryResult = client.A(
                                BillingResults.of(6, "Error trying to decode SkuDetails."),
                                zzie.ERROR_DECODING_SKU_DETAILS,
                                "Got a JSON exception trying to decode UnfetchedProduct. \n Exception: ",
                                e3
                        );
                        break;
                    }
                    // The totals grow only after the whole batch has succeeded; min = next then
                    // moves on to the next batch.
                    arrayList1.addAll(arrayList3);
                    arrayList2.addAll(arrayList4);
                    min = next;
                }
                // The listener's BillingResult is rebuilt from the code and message in
                // productQueryResult, and both of its lists are cast to ArrayList.
                productDetailsListener.onProductDetailsResponse(
                        BillingResults.of(productQueryResult.responseCode, (String) productQueryResult.debugMessage),
                        new ProductDetailsResult(
                                (ArrayList) productQueryResult.productDetailsList,
                                (ArrayList) productQueryResult.unfetchedProductList
                        )
                );
            } else {
                zzc.zzn("BillingClient", "Querying product details is not supported.");
                zzie reason = zzie.PRODUCT_DETAILS_NOT_SUPPORTED;
                BillingResult notSupported = BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED;
                client.I(7, notSupported, reason);
                productDetailsListener.onProductDetailsResponse(notSupported, new ProductDetailsResult(zzbt.zzk(), zzbt.zzk()));
            }
        }
        return null;
    }

    /**
     * Consumes the purchase whose token is in input and reports to aVar.d or client.l, always
     * passing the token; returns null. Success calls aVar.d directly, while every failure after
     * the readiness check goes through client.l with a result, a zzie reason and a message.
     */
    private Object consumePurchase() {
        com.revenuecat.purchases.google.usecase.a aVar = (com.revenuecat.purchases.google.usecase.a) callback;
        PurchaseTokenParams purchaseTokenParams = (PurchaseTokenParams) input;
        if (!client.v()) {
            zzie reason = zzie.SERVICE_CONNECTION_NOT_READY;
            BillingResult disconnected = BillingResults.SERVICE_DISCONNECTED;
            client.I(4, disconnected, reason);
            // The not-ready case uses aVar.d, the same method used for success, here with the
            // disconnected result.
            aVar.d(disconnected, purchaseTokenParams.purchaseToken);
        } else {
            String purchaseToken = purchaseTokenParams.purchaseToken;
            zzam service;
            try {
                // concat throws NullPointerException on a null token. That happens inside this
                // try, so it is reported as INTERNAL_ERROR through client.l.
                zzc.zzm("BillingClient", "Consuming purchase with token: ".concat(purchaseToken));
                synchronized (client.a) {
                    service = client.i;
                }
            } catch (Exception e) {
                client.l(aVar, purchaseToken, BillingResults.INTERNAL_ERROR,
                        zzie.CONSUME_PURCHASE_SERVICE_CALL_EXCEPTION, "Error consuming purchase!", e);
                return null;
            }
            if (service == null) {
                // The disconnected report has its own try, so an exception thrown from it is
                // reported again, as INTERNAL_ERROR.
                try {
                    client.l(aVar, purchaseToken, BillingResults.SERVICE_DISCONNECTED,
                            zzie.SERVICE_RESET_TO_NULL, "Service has been reset to null.", null);
                    return null;
                } catch (Exception e) {
                    client.l(aVar, purchaseToken, BillingResults.INTERNAL_ERROR,
                            zzie.CONSUME_PURCHASE_SERVICE_CALL_EXCEPTION, "Error consuming purchase!", e);
                    return null;
                }
            }

            // apiV9 chooses between zze at version 9, which returns a Bundle holding the code and
            // a message, and zza at version 3, which returns the code directly and leaves the
            // message empty.
            boolean apiV9 = client.p;
            Context context = client.g;
            int responseCode;
            String debugMessage;
            try {
                if (apiV9) {
                    String packageName = context.getPackageName();
                    boolean addExtras = client.p;
                    String libraryVersion = client.c;
                    String clientValue = client.d;
                    long timeout = client.F;
                    Bundle bundle = new Bundle();
                    // addExtras re-reads client.p, the same flag that chose this branch.
                    if (addExtras) {
                        zzc.zzc(bundle, libraryVersion, clientValue, timeout);
                    }
                    Bundle bundle3 = service.zze(9, packageName, purchaseToken, bundle);
                    // A null bundle3 throws NullPointerException here, which the generic catch
                    // below reports as INTERNAL_ERROR.
                    responseCode = bundle3.getInt("RESPONSE_CODE");
                    debugMessage = zzc.zzj(bundle3, "BillingClient");
                } else {
                    responseCode = service.zza(3, context.getPackageName(), purchaseToken);
                    debugMessage = "";
                }
            } catch (DeadObjectException e) {
                client.l(aVar, purchaseToken, BillingResults.SERVICE_DISCONNECTED,
                        zzie.CONSUME_PURCHASE_SERVICE_CALL_EXCEPTION, "Error consuming purchase!", e);
                return null;
            } catch (Exception e2) {
                client.l(aVar, purchaseToken, BillingResults.INTERNAL_ERROR,
                        zzie.CONSUME_PURCHASE_SERVICE_CALL_EXCEPTION, "Error consuming purchase!", e2);
                return null;
            }
            // Building the result and calling the callback are also guarded, so an exception
            // thrown by aVar.d is reported through client.l as INTERNAL_ERROR.
            try {
                BillingResult result = BillingResults.of(responseCode, debugMessage);
                // Only code 0 counts as consumed. Any other code is forwarded unchanged in result,
                // with a message ending in that code; for example, code 5 gives a message ending
                // in "Response code: 5".
                if (responseCode == 0) {
                    zzc.zzm("BillingClient", "Successfully consumed purchase.");
                    aVar.d(result, purchaseToken);
                    return null;
                }
                client.l(
                        aVar,
                        purchaseToken,
                        result,
                        zzie.BILLING_RESULT_RECEIVED_FROM_PHONESKY,
                        "Error consuming purchase with token. Response code: " + responseCode,
                        null
                );
                return null;
            } catch (Exception e) {
                client.l(aVar, purchaseToken, BillingResults.INTERNAL_ERROR,
                        zzie.CONSUME_PURCHASE_SERVICE_CALL_EXCEPTION, "Error consuming purchase!", e);
                return null;
            }
        }
        return null;
    }

    /**
     * Acknowledges the purchase token in input and reports one BillingResult to aVar.c, returning
     * null. Three checks run in order before any service call: connection ready, non-empty token,
     * client.p set. The first one that fails passes code 3 to client.I and answers aVar.c.
     */
    private Object acknowledgePurchase() {
        com.revenuecat.purchases.google.usecase.a aVar = (com.revenuecat.purchases.google.usecase.a) callback;
        PurchaseTokenParams purchaseTokenParams = (PurchaseTokenParams) input;
        zzam service;
        // The checks and the service snapshot share one try, so an exception from any of them,
        // including from aVar.c, is reported through client.k as INTERNAL_ERROR.
        try {
            if (!client.v()) {
                zzie reason = zzie.SERVICE_CONNECTION_NOT_READY;
                BillingResult disconnected = BillingResults.SERVICE_DISCONNECTED;
                client.I(3, disconnected, reason);
                aVar.c(disconnected);
                return null;
            }
            if (TextUtils.isEmpty(purchaseTokenParams.purchaseToken)) {
                zzc.zzn("BillingClient", "Please provide a valid purchase token.");
                zzie reason = zzie.EMPTY_PURCHASE_TOKEN;
                BillingResult invalidToken = BillingResults.INVALID_PURCHASE_TOKEN;
                client.I(3, invalidToken, reason);
                aVar.c(invalidToken);
                return null;
            }
            if (!client.p) {
                zzie reason = zzie.API_VERSION_NOT_V9;
                BillingResult notV9 = BillingResults.API_VERSION_NOT_V9;
                client.I(3, notV9, reason);
                aVar.c(notV9);
                return null;
            }
            synchronized (client.a) {
                service = client.i;
            }
        } catch (Exception e) {
            client.k(aVar, BillingResults.INTERNAL_ERROR, zzie.ACKNOWLEDGE_PURCHASE_SERVICE_CALL_EXCEPTION, e);
            return null;
        }
        if (service != null) {
            Bundle bundle4;
            try {
                String packageName = client.g.getPackageName();
                String purchaseToken = purchaseTokenParams.purchaseToken;
                String libraryVersion = client.c;
                String clientValue = client.d;
                long timeout = client.F;
                Bundle bundle = new Bundle();
                // Unlike consume, the extras are always added here, since reaching this point
                // already required client.p.
                zzc.zzc(bundle, libraryVersion, clientValue, timeout);
                bundle4 = service.zzd(9, packageName, purchaseToken, bundle);
            } catch (DeadObjectException e) {
                client.k(aVar, BillingResults.SERVICE_DISCONNECTED, zzie.ACKNOWLEDGE_PURCHASE_SERVICE_CALL_EXCEPTION, e);
                return null;
            } catch (Exception e2) {
                client.k(aVar, BillingResults.INTERNAL_ERROR, zzie.ACKNOWLEDGE_PURCHASE_SERVICE_CALL_EXCEPTION, e2);
                return null;
            }
            // The bundle's code and message are forwarded whatever their value, so a nonzero code
            // reaches aVar.c directly, without a client.k report.
            aVar.c(BillingResults.of(zzc.zzb(bundle4, "BillingClient"), zzc.zzj(bundle4, "BillingClient")));
            return null;
        }
        // Reached only with a null snapshot. The report is guarded, so an exception from client.k
        // is reported once more through client.k as INTERNAL_ERROR.
        try {
            client.k(aVar, BillingResults.SERVICE_DISCONNECTED, zzie.SERVICE_RESET_TO_NULL, null);
            return null;
        } catch (Exception e) {
            client.k(aVar, BillingResults.INTERNAL_ERROR, zzie.ACKNOWLEDGE_PURCHASE_SERVICE_CALL_EXCEPTION, e);
            return null;
        }
    }

    /**
     * Here callback carries the product id String and input the product type. The method calls no
     * listener and returns the Bundle from service.zzf at version 3, or an error Bundle from
     * zzc.zzd or zzc.zze.
     */
    private Object launchBillingFlow() {
        Bundle bundle;
        String productId = (String) this.callback;
        String productType = (String) this.input;
        try {
            zzam service;
            synchronized (client.a) {
                service = client.i;
            }
            // A null snapshot yields a Bundle from zzc.zzd rather than an exception.
            bundle = service == null
                    ? zzc.zzd(BillingResults.SERVICE_DISCONNECTED, zzie.SERVICE_RESET_TO_NULL)
                    : service.zzf(3, client.g.getPackageName(), productId, productType, null);
        } catch (DeadObjectException deadObjectException) {
            // Exceptions become Bundles too: ExceptionMessages.describe supplies the text, and
            // only the BillingResult differs between dead-object and other failures.
            bundle = zzc.zze(
                    BillingResults.SERVICE_DISCONNECTED,
                    zzie.LAUNCH_BILLING_FLOW_EXCEPTION,
                    ExceptionMessages.describe(deadObjectException)
            );
        } catch (Exception exception) {
            bundle = zzc.zze(
                    BillingResults.INTERNAL_ERROR,
                    zzie.LAUNCH_BILLING_FLOW_EXCEPTION,
                    ExceptionMessages.describe(exception)
            );
        }
        return bundle;
    }

    /**
     * Each opType runs exactly one operation. Only the fallback yields a non-null value; the other
     * four report through their callbacks and return null.
     */
    @Override
    public final Object call() {
        /*
         * Opcode
         *  0       acknowledgePurchase
         *  1       consumePurchase
         *  2       queryProductDetailsAsync
         *  3       queryPurchases
         *  other   launchBillingFlow
         */
        return opType != 0 ?
                opType != 1 ?
                        opType != 2 ?
                                opType != 3 ?
                                        launchBillingFlow()
                                        : queryPurchases()
                                : queryProductDetailsAsync()
                        : consumePurchase()
                : acknowledgePurchase();
    }
}
