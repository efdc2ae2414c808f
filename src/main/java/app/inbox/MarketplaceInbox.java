/*
 * Stores the marketplace inbox as one JSON string in preferences and reports product opens and
 * shares to the server. loadMarketplace parses that string, drops products whose end date has
 * passed through withoutExpired and saves the pruned bundle back, so every non-empty read also
 * rewrites storage. reportOpen and reportShare post an {id, dateTime} body to an endpoint taken
 * from the stored user through queueReport. Reporting errors are logged and swallowed.
 */
package app.inbox;

import android.content.Context;

import logging.ErrorLogger;

import app.mdm.core.DateFormats;
import app.mdm.core.UserRegistry;
import app.mdm.core2.MdmNetworkUtils;
import app.mdm.core2.MdmResponseCallback;
import app.notification.Offer;
import app.notification.ProductBundle;

import model.AppConfig;


import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import storage.PreferenceStore;

public final class MarketplaceInbox {

    /**
     * Builds a new bundle of the offers whose end date is strictly after now, in their original
     * order, keeping the source bundle's time. Example: at 10:00 an offer ending 10:01 stays,
     * while one ending 10:00 is dropped.
     */
    public static ProductBundle withoutExpired(ProductBundle products) {
        Date currentDate = new Date();
        List<Offer> validProducts = new ArrayList<>();
        for (Offer product : products.getProducts()) {
            Date couponEnd = product.getDateEnd();
            if (couponEnd.after(currentDate)) {
                validProducts.add(product);
            }
        }
        Offer[] validProductsArr = new Offer[validProducts.size()];
        validProductsArr = validProducts.toArray(validProductsArr);
        ProductBundle result = new ProductBundle();
        result.setProducts(validProductsArr);
        result.setDateTime(products.getDateTime());
        return result;
    }

    /**
     * The empty callback discards every outcome; only an exception thrown by sendRequest itself is
     * logged.
     */
    public static void queueReport(Context context, String postdata, String url) {
        try {
            MdmNetworkUtils.sendRequest(2, context, postdata, url, new MdmResponseCallback() {
                @Override
                public void onSuccess(JSONObject data) {

                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onError(int errorcode) {

                }
            });
        } catch (Throwable cause) {
            ErrorLogger.log("mdm-inbox", new Throwable("Could not save push report in queue.", cause), 4);
        }
    }

    /**
     * Overwrites the stored marketplace JSON with this bundle.
     */
    public static void saveMarketplace(Context context, ProductBundle products) {
        JSONObject productsRaw = products.toJson();
        String couponsRawStr = productsRaw.toString();
        PreferenceStore.write(context.getApplicationContext(), couponsRawStr, "MDMInboxMarketplaceItems");
    }

    /**
     * Posts the id with the current time in the API date format to the marketplaceOpen endpoint;
     * with no stored user nothing is sent.
     */
    public static void reportOpen(Context context, String id) {
        JSONObject postData = new JSONObject();
        try {
            DateFormat df = DateFormats.apiFormat();
            postData.put("id", id);
            postData.put("dateTime", df.format(new Date()));
            AppConfig user = UserRegistry.loadUser(context);
            if (user != null) {
                String url = user.endpoints.getEndpoint(context, "marketplaceOpen");
                queueReport(context, postData.toString(), url);
            }
        } catch (Throwable cause) {
            ErrorLogger.log("mdm-inbox", cause, 4);
        }
    }

    /**
     * Same body as reportOpen, sent to the marketplaceShare endpoint.
     */
    public static void reportShare(Context context, String id) {
        JSONObject postData = new JSONObject();
        try {
            DateFormat df = DateFormats.apiFormat();
            postData.put("id", id);
            postData.put("dateTime", df.format(new Date()));
            AppConfig user = UserRegistry.loadUser(context);
            if (user != null) {
                String url = user.endpoints.getEndpoint(context, "marketplaceShare");
                queueReport(context, postData.toString(), url);
            }
        } catch (Throwable cause) {
            ErrorLogger.log("mdm-inbox", cause, 4);
        }
    }

    public static ProductBundle loadMarketplace(Context context) {
        String productsRaw = PreferenceStore.read(context, "MDMInboxMarketplaceItems");
        ProductBundle products = new ProductBundle();
        if (!productsRaw.isEmpty()) {
            // A parse failure leaves the empty bundle, which is then filtered and saved, replacing
            // the unreadable data.
            try {
                products = new ProductBundle(new JSONObject(productsRaw));
            } catch (Exception cause) {
                // unreadable data leaves the empty bundle
            }
            ProductBundle filteredProducts = withoutExpired(products);
            // Saving the filtered bundle removes expired offers from storage on every read.
            saveMarketplace(context, filteredProducts);
            return filteredProducts;
        } else {
            // nothing stored is no fresh cache: the empty bundle carries no time
            products.setDateTime(null);
            return products;
        }
    }
}
