/*
 * Merges a fresh marketplace response with the stored bundle, saves the result and hands it to the
 * binder. On success the server list replaces the stored one, stamped with the current time, but
 * each product keeps the unread flag of a stored product with the same id. On error the stored
 * bundle is reused after expired offers are dropped. Either path saves before binding, so storage
 * matches what is shown.
 */
package app.inbox;

import android.content.Context;

import app.inbox3.MarketplaceBinder;
import app.mdm.core.DateFormats;
import app.mdm.core2.MdmResponseCallback;
import app.notification.Offer;
import app.notification.ProductBundle;


import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import com.google.gson.reflect.TypeToken;

/**
 * Network callback of the marketplace tab: items is the stored ProductBundle, context an Android
 * Context and callback a MarketplaceBinder.
 */
public final class MarketplaceSyncCallback implements MdmResponseCallback {
    public final Serializable items;
    public final Object context;
    public final Object callback;
    public MarketplaceSyncCallback(Serializable items, Object context, Object callback) {
        this.items = items;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(JSONObject data) {
        ProductBundle newProducts = DateFormats.parser().fromJson(data.toString(), TypeToken.get(ProductBundle.class));
        newProducts.setDateTime(new Date());

        ProductBundle storedProducts = (ProductBundle) items;
        List<Offer> validProducts = new ArrayList<>();
        // Nested scan costs one pass over the stored list per new product; only the first stored
        // match is used, and products with no match keep the unread value they were parsed with.
        for (Offer product : newProducts.getProducts()) {
            // keep the unread flag of a product that is already stored
            for (Offer storedProduct : storedProducts.getProducts()) {
                if (product.getId().equals(storedProduct.getId())) {
                    product.setUnread(storedProduct.getUnread());
                    break;
                }
            }
            validProducts.add(product);
        }
        Offer[] validProductsArr = new Offer[validProducts.size()];
        validProductsArr = validProducts.toArray(validProductsArr);
        // Unlike onError, this list is not passed through withoutExpired; loadMarketplace filters
        // it on the next read.
        ProductBundle products = new ProductBundle();
        products.setProducts(validProductsArr);
        products.setDateTime(newProducts.getDateTime());

        MarketplaceInbox.saveMarketplace((Context) context, products);
        ((MarketplaceBinder) callback).bindLoadedItems(products);
    }

    @Override
    public final void onError(int code) {
        ProductBundle items = (ProductBundle)
                MarketplaceInbox.withoutExpired((ProductBundle) this.items);
        MarketplaceInbox.saveMarketplace((Context) context, items);
        ((MarketplaceBinder) callback).bindLoadedItems(items);
    }

    @Override
    public void onComplete() {

    }
}
